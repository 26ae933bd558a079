/*
 * Closes AddressManageActivity when the left button of its QTitleLayout title bar is clicked, by
 * calling finish on the activity it was built with.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class AddressManageBackListener implements QTitleLayout.OnLeftClickListener {
    final AddressManageActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    AddressManageBackListener(AddressManageActivity addressManageActivity) {
        this.activity = addressManageActivity;
    }
}
