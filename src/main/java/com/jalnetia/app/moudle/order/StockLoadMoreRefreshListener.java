package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

final class StockLoadMoreRefreshListener implements a_2 {
    final StockBillListFragment stockFragment;


    /**
     * Load-more keeps the existing rows, unlike the refresh listener, which clears them first.
     */
    @Override
    public final void b(h_2 refreshLayout) {
        StockBillListFragment.refresh(stockFragment);
    }

    StockLoadMoreRefreshListener(StockBillListFragment stockFragment) {
        this.stockFragment = stockFragment;
    }
}
