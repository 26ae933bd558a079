package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

final class OrderRefreshListener implements c_2 {
    final OrderListFragment3 fragment;


    /**
     * Clears the held orders first. AllSaleOrderCallback2 treats an empty list as the first page.
     */
    @Override
    public final void a(h_2 refreshLayout) {
        OrderListFragment3.getOrders(fragment).clear();
        OrderListFragment3.refreshOrders(fragment);
    }

    OrderRefreshListener(OrderListFragment3 fragment) {
        this.fragment = fragment;
    }
}
