package com.jalnetia.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Feeds the pay-password grid to the activity.
 */
class PayPswInputListener implements GridPasswordView.a_2 {
    final PayPswActivity activity;

    PayPswInputListener(PayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String password) {
    }

    @Override
    public void b(String password) {
        this.activity.verifyPassword(password);
    }
}
