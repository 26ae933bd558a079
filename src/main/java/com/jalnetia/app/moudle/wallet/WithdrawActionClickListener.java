/*
 * Forwards taps on the withdraw action of WithDrawingActivity to its loadWithdrawing method, which
 * does the actual work.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class WithdrawActionClickListener implements View.OnClickListener {
    final WithDrawingActivity activity;

    WithdrawActionClickListener(WithDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadWithdrawing();
    }
}
