package com.jalnetia.app.moudle.order;

/**
 * Pull-to-refresh callback that forwards to OrderListFragment2.fetchOrders. The layout argument
 * is unused.
 */
final class DeliveryRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final OrderListFragment2 owner;

   @Override
   public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
      this.owner.fetchOrders();
   }

   DeliveryRefreshListener(OrderListFragment2 fragment) {
      this.owner = fragment;
   }
}
