/*
 * Starts payment on the pay-way page by calling its submitPay when the pay button is clicked.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class PayWayChooseClickListener implements View.OnClickListener {
    PayWayChooseClickListener(PayWayChooseActivity activity) {
        this.activity = activity;
    }

    final PayWayChooseActivity activity;

    @Override
    public final void onClick(View view){
        this.activity.submitPay();
    }
}
