/*
 * Runnable that empties the fragment's orders before loadOrders, so the request starts again at
 * position zero.
 */
package com.jalnetia.app.moudle.order;

class RefreshRunnable
  implements Runnable
{
  final OrderListFragment fragment;

  @Override
  public void run()
  {
    fragment.orders.clear();
    fragment.loadOrders();
  }
  
  RefreshRunnable(OrderListFragment paramOrderListFragment)
  {
    fragment = paramOrderListFragment;
  }
}
