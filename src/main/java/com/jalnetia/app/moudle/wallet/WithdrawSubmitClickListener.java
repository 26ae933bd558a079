/*
 * When buildParams returns a non-null map, starts the withdrawal submit and disables the next
 * button. WithdrawCallback.onFinish re-enables it, which blocks repeat taps while a request is in
 * flight.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class WithdrawSubmitClickListener implements View.OnClickListener {
    final WithDrwalsInActivity activity;

    WithdrawSubmitClickListener(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.buildParams() != null) {
            this.activity.submitWithdraw(null);
            this.activity.nextButton.setEnabled(false);
        }

    }
}
