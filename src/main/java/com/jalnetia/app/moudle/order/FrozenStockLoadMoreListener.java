/*
 * Load-more handler for FrozenStockDetailActivity. It raises the page counter before calling
 * getData, so the counter already holds the next page when the fetch runs.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.LoadMoreListView;

class FrozenStockLoadMoreListener
  implements LoadMoreListView.OnLoadMoreListener
{
  @Override
  public void loadMore()
  {
    activity.page += 1;
    activity.getData();
  }
  
  FrozenStockLoadMoreListener(FrozenStockDetailActivity frozenStockDetailActivity)
  {
    activity = frozenStockDetailActivity;
  }
  
  final FrozenStockDetailActivity activity;
}
