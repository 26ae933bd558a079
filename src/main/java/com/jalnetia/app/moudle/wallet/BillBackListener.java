/*
 * Closes the bill list screen when its title bar's left button is pressed.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

class BillBackListener implements QTitleLayout.OnLeftClickListener {
    final BillActivity activity;

    BillBackListener(BillActivity billActivity) {
        this.activity = billActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
