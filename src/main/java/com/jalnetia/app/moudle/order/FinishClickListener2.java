/*
 * Closes the stock bill screen when the left title button is tapped, by finishing the activity
 * passed to the constructor.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class FinishClickListener2 implements QTitleLayout.OnLeftClickListener {
    final StockBillActivity activity;

    FinishClickListener2(StockBillActivity stockBillActivity) {
        this.activity = stockBillActivity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
