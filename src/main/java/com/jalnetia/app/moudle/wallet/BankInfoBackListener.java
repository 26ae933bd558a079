/*
 * Closes BankInfoActivity when the left button of its title bar is tapped, without asking for
 * confirmation.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BankInfoBackListener implements QTitleLayout.OnLeftClickListener {
    final BankInfoActivity activity;

    BankInfoBackListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
