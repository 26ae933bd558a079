/*
 * Connects pull-to-refresh and load-more to OrderListFragment. Refresh empties the fragment's
 * orders before loading; load-more loads while keeping the current orders.
 */
package com.jalnetia.app.moudle.order;

class OrderListRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final OrderListFragment host;

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.host.orders.clear();
        this.host.loadOrders();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.host.loadOrders();
    }

    OrderListRefreshListener2(OrderListFragment host) {
        this.host = host;
    }
}
