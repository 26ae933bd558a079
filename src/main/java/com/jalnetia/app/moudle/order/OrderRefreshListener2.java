/*
 * Load-more handler for the smart refresh layout that calls refreshOrders on its owning fragment
 * each time more items are requested.
 */
package com.jalnetia.app.moudle.order;

final class OrderRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
   final OrderListFragment3 owner;

   OrderRefreshListener2(OrderListFragment3 owner) {
      this.owner = owner;
   }

   @Override
   public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
      this.owner.refreshOrders();
   }
}
