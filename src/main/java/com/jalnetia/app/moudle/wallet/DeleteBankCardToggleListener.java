/*
 * Title-bar right button handler that reveals DeleteBankCardActivity's delete panel and starts its
 * slide-in.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

class DeleteBankCardToggleListener implements QTitleLayout.OnRightClickListener {

    final DeleteBankCardActivity activity;
    DeleteBankCardToggleListener(DeleteBankCardActivity deleteBankCardActivity) {
        this.activity = deleteBankCardActivity;
    }

    @Override
    public void onClick() {
        // Acts only while the panel is GONE. Taps while the panel is showing are ignored until
        // HideAnimationListener sets it GONE again.
        if (activity.deleteLayout.getVisibility() == View.GONE) {
            ViewVisibilityUtils.show(activity.deleteLayout);
            activity.slideIn();
        }
    }



}
