/*
 * Closes the withdrawal filter screen when its title bar's left button is pressed, with no result
 * set for the caller.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

final class RemindAuditClickListener implements QTitleLayout.OnLeftClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    RemindAuditClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
