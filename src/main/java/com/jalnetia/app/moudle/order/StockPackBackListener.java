/*
 * Finishes the pack-change activity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class StockPackBackListener implements QTitleLayout.OnLeftClickListener {
    final StockChangePackActivity activity;

    StockPackBackListener(StockChangePackActivity stockChangePackActivity) {
        this.activity = stockChangePackActivity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
