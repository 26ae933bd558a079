/*
 * Opens BillSearchActivity from the bill list when the title bar's right button is pressed,
 * without passing any state.
 */
package com.jalnetia.app.moudle.wallet;

import app.util.IntentHelper;
import com.obratra.baselib.view.QTitleLayout;

class SearchClickListener implements QTitleLayout.OnRightClickListener {
    final BillActivity activity;

    SearchClickListener(BillActivity billActivity) {
        this.activity = billActivity;
    }

    @Override
    public void onClick() {
        IntentHelper.startActivity(this.activity.context, BillSearchActivity.class);
    }
}
