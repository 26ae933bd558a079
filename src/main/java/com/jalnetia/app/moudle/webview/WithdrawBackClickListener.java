/*
 * Title-bar left-click handler that finishes H5WebWithdrawActivity at once, whatever history its
 * web page holds.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class WithdrawBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.activity.finish();
    }

    WithdrawBackClickListener(H5WebWithdrawActivity activity) {
        this.activity = activity;
    }

    final H5WebWithdrawActivity activity;
}
