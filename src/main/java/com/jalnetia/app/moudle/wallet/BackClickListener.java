/*
 * Closes the bank verification-code screen when the title bar's left button is clicked, with no
 * result set.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BackClickListener implements QTitleLayout.OnLeftClickListener {
    final BankVerifyCodeActivity activity;

    BackClickListener(BankVerifyCodeActivity bankVerifyCodeActivity) {
        this.activity = bankVerifyCodeActivity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
