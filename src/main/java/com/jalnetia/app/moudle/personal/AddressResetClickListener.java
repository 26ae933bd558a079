/*
 * Click handler that restarts area selection in the address activity: it sets the level to 1 and
 * reloads the area list with no parent id.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

final class AddressResetClickListener implements View.OnClickListener {

    final AddressManageActivity activity;

    AddressResetClickListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setDistrictId(1);
        this.activity.loadAreaList((Integer) null);
    }
}
