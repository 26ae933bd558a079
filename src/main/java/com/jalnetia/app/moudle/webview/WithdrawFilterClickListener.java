/*
 * Title-bar right-click handler that opens WithdrawFilterActivity from the H5WebWithdrawActivity's
 * context field. The withdraw page remains open underneath it.
 */
package com.jalnetia.app.moudle.webview;

import com.jalnetia.app.moudle.wallet.WithdrawFilterActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class WithdrawFilterClickListener implements QTitleLayout.OnRightClickListener {
    @Override
    public final void onClick() {
        IntentHelper.startActivity(this.activity.context, WithdrawFilterActivity.class);
    }

    WithdrawFilterClickListener(H5WebWithdrawActivity activity) {
        this.activity = activity;
    }

    final H5WebWithdrawActivity activity;
}
