/*
 * Closes NewCentralWordActivity when the left button of its QTitleLayout title bar is clicked, by
 * calling finish on the held activity.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

final class NewCentralWordBackListener implements QTitleLayout.OnLeftClickListener {
    final NewCentralWordActivity activity;

    NewCentralWordBackListener(NewCentralWordActivity newCentralWordActivity) {
        this.activity = newCentralWordActivity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
