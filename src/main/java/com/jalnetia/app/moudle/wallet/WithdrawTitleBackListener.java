/*
 * Closes WithDrwalsInActivity when the left button of its title bar is tapped.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WithdrawTitleBackListener implements QTitleLayout.OnLeftClickListener {
    final WithDrwalsInActivity activity;

    WithdrawTitleBackListener(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
