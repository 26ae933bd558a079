/*
 * Closes RechargeActivity when the title bar's left button is tapped, by calling finish on the
 * activity passed to the constructor.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class FinishOnClickListener implements QTitleLayout.OnLeftClickListener {
    final RechargeActivity activity;

    FinishOnClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
