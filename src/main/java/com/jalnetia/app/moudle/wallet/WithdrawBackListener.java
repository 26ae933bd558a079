/*
 * Closes WithDrawingActivity when the left button of its title bar is tapped.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class WithdrawBackListener implements QTitleLayout.OnLeftClickListener {
    final WithDrawingActivity activity;

    WithdrawBackListener(WithDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
