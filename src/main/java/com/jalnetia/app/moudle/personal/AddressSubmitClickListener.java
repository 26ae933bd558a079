/*
 * Click handler that only asks the address activity to hide its area picker panel, keeping nothing
 * but the reference to that activity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

/**
 * Close button of the area picker panel.
 */
final class AddressSubmitClickListener implements View.OnClickListener {

    final AddressManageActivity activity;

    AddressSubmitClickListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideAddressPanel();
    }
}
