/*
 * Click handler that, once a province id is chosen, sets the address activity's level to 2 and
 * loads the areas under that province. With no province chosen, it only shows a toast asking for
 * the province first.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

final class ProvinceClickListener implements View.OnClickListener {

    final AddressManageActivity activity;

    ProvinceClickListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getProvinceId() == null) {
            AppUtils.showToast((Context) this.activity.context, "请先选择所在省份");
            return;
        }
        // Set the level before loading so the selection is handled as level 2.
        this.activity.setDistrictId(2);
        this.activity.loadAreaList(this.activity.getProvinceId());
    }
}
