/*
 * Closes the recharge-success screen when its title bar's left button is pressed, returning to the
 * previous screen.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class PaySuccessBackListener implements QTitleLayout.OnLeftClickListener {
    final RechargePaysucceseActivity activity;

    PaySuccessBackListener(RechargePaysucceseActivity rechargePaysucceseActivity) {
        this.activity = rechargePaysucceseActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
