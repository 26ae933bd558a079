/*
 * Opens the stock bill screen from the stock activity, first recording a tracking event with fixed
 * event and page codes so the tap is logged before the screen changes.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

class StockBillClickListener2 implements View.OnClickListener {
    final MyStockActivity activity;

    StockBillClickListener2(MyStockActivity myStockActivity) {
        activity = myStockActivity;
    }

    @Override
    public void onClick(View v) {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1023_01002",new String[]{ "1023_01" });
        IntentHelper.startActivity(activity.context, StockBillActivity.class);
    }
}
