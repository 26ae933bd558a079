/*
 * Starts the withdrawal search on the filter activity when the attached view is tapped.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

final class PayCheckingClickListener implements View.OnClickListener {
    final WithdrawFilterActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.searchWithdraws();
    }

    PayCheckingClickListener(WithdrawFilterActivity withdrawFilterActivity) {
        this.activity = withdrawFilterActivity;
    }
}
