/*
 * Empties the recharge amount input on click, setting an empty string rather than null.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class RechargeClearListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeClearListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moneyInput.setText("");
    }
}
