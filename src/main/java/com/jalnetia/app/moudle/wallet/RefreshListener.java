/*
 * Drives bill paging for BillActivity. A refresh resets pageNo to 1, so BillsLoadCallback replaces
 * the list. Load-more raises pageNo, for example from 2 to 3, before the next page loads.
 */
package com.jalnetia.app.moudle.wallet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class RefreshListener implements OnRefreshLoadMoreListener {
    final BillActivity activity;

    RefreshListener(BillActivity billActivity) {
        this.activity = billActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.pageNo = 1;
        this.activity.loadBills();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.pageNo++;
        this.activity.loadBills();
    }
}
