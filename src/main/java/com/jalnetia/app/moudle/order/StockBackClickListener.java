/*
 * Left title-button handler for StockActivity that finishes the activity when tapped.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class StockBackClickListener implements QTitleLayout.OnLeftClickListener {
    final StockActivity activity;

    @Override
    public void onClick() {
        activity.finish();
    }

    StockBackClickListener(StockActivity stockActivity) {
        this.activity = stockActivity;
    }
}
