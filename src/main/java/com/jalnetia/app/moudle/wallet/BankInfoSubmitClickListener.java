/*
 * Forwards taps on the submit view to BankInfoActivity.submitBankInfo. All of the work happens
 * there, so this listener holds no state beyond the activity.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class BankInfoSubmitClickListener implements View.OnClickListener {
    final BankInfoActivity activity;

    BankInfoSubmitClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitBankInfo();
    }
}
