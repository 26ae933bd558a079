/*
 * Right title-button handler for StockActivity that starts StockBillActivity from the activity's
 * context without passing any extra data.
 */
package com.jalnetia.app.moudle.order;

import app.util.IntentHelper;

import com.obratra.baselib.view.QTitleLayout;

class StockBillClickListener implements QTitleLayout.OnRightClickListener {
    final StockActivity activity;

    @Override
    public void onClick() {
        IntentHelper.startActivity(activity.context, StockBillActivity.class);
    }

    StockBillClickListener(StockActivity stockActivity) {
        this.activity = stockActivity;
    }
}
