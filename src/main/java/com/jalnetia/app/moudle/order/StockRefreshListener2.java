/*
 * Pull-to-refresh handler for StockBillListFragment that empties stockItems and then calls
 * refresh. A pull therefore reloads from an empty list, while load-more keeps the items already
 * held.
 */
package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class StockRefreshListener2 implements OnRefreshListener {
    final StockBillListFragment stockFragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        stockFragment.stockItems.clear();
        stockFragment.refresh();
    }

    StockRefreshListener2(StockBillListFragment stockFragment) {
        this.stockFragment = stockFragment;
    }
}
