/*
 * Closes PayPswActivity when its back view is tapped. Unlike the title-bar back listeners, this
 * one is an ordinary view click listener.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

class PayPswBackListener implements View.OnClickListener {
    final PayPswActivity activity;

    PayPswBackListener(PayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
