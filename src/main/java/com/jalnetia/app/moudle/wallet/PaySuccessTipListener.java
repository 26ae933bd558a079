/*
 * Closes the recharge-success screen when the attached view is clicked, the same result as the
 * back button.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class PaySuccessTipListener implements View.OnClickListener {
    final RechargePaysucceseActivity activity;

    PaySuccessTipListener(RechargePaysucceseActivity rechargePaysucceseActivity) {
        this.activity = rechargePaysucceseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
