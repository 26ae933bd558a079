/*
 * SmartRefresh pull handler for OrderListFragment2 that empties the fragment's order list before
 * calling fetchOrders, so the reload starts from an empty list.
 */
package com.jalnetia.app.moudle.order;

final class OrderSmartRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

   @Override
   public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
      this.owner.getOrders().clear();
      this.owner.fetchOrders();
   }

   OrderSmartRefreshListener(OrderListFragment2 owner) {
      this.owner = owner;
   }

   final OrderListFragment2 owner;
}
