/*
 * Click handler that, once a city id is chosen, sets the address activity's level to 3 and loads
 * the areas under that city. With no city chosen, it only shows a toast asking for the city first.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

final class CityClickListener implements View.OnClickListener {

    final AddressManageActivity activity;

    CityClickListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getCityId() == null) {
            AppUtils.showToast((Context) this.activity.context, "请先选择所在城市");
            return;
        }
        // Set the level before loading so the selection is handled as level 3.
        this.activity.setDistrictId(3);
        this.activity.loadAreaList(this.activity.getCityId());
    }
}
