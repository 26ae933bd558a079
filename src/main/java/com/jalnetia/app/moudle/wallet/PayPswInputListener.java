/*
 * Watches the pay-password grid of PayPswActivity and hands the password to verifyPassword once
 * input is finished. Changes to partial input are ignored.
 */
package com.jalnetia.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

class PayPswInputListener implements GridPasswordView.OnPasswordChangedListener {
    final PayPswActivity activity;

    PayPswInputListener(PayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String password) {
    }

    @Override
    public void onInputFinish(String password) {
        this.activity.verifyPassword(password);
    }
}
