/*
 * Pull-to-refresh handler for OrderListFragment3. It empties the held orders before calling
 * refreshOrders, so the reply is treated as a first page and nothing from the old list remains.
 */
package com.jalnetia.app.moudle.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class OrderRefreshListener implements OnRefreshListener {
    final OrderListFragment3 fragment;


    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.getOrders().clear();
        fragment.refreshOrders();
    }

    OrderRefreshListener(OrderListFragment3 fragment) {
        this.fragment = fragment;
    }
}
