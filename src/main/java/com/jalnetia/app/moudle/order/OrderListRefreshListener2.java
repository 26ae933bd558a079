package com.jalnetia.app.moudle.order;

class OrderListRefreshListener2 implements com.scwang.smartrefresh.layout.e.d_2 {
    final OrderListFragment host;

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // Refresh empties the list before reloading so results replace it; load-more below only
        // appends.
        this.host.orders.clear();
        this.host.loadOrders();
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        this.host.loadOrders();
    }

    OrderListRefreshListener2(OrderListFragment host) {
        this.host = host;
    }
}
