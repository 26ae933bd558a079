package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

final class StockRefreshListener2 implements c_2 {
    final StockBillListFragment stockFragment;

    /**
     * Clears the held stock rows first, so the refresh starts from an empty list rather than from
     * the old rows.
     */
    @Override
    public final void a(h_2 refreshLayout) {
        StockBillListFragment.getStockItems(stockFragment).clear();
        StockBillListFragment.refresh(stockFragment);
    }

    StockRefreshListener2(StockBillListFragment stockFragment) {
        this.stockFragment = stockFragment;
    }
}
