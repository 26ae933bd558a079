/*
 * Load-more handler for StockBillListFragment that calls refresh without clearing stockItems.
 * StockRefreshListener2, by contrast, empties the list before calling the same method.
 */
package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class StockLoadMoreRefreshListener implements OnLoadMoreListener {
    final StockBillListFragment stockFragment;


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        stockFragment.refresh();
    }

    StockLoadMoreRefreshListener(StockBillListFragment stockFragment) {
        this.stockFragment = stockFragment;
    }
}
