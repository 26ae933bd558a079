/*
 * Closes StockBillDetailActivity by calling finish on it when the title bar's left button is
 * clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class TitleBackClickListener implements QTitleLayout.OnLeftClickListener {
    final StockBillDetailActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    TitleBackClickListener(StockBillDetailActivity activity) {
        this.activity = activity;
    }
}
