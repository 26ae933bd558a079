/*
 * Title-bar left-button handler that finishes FrozenStockDetailActivity and so closes the screen.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class FrozenStockBackListener
  implements QTitleLayout.OnLeftClickListener
{
  @Override
  public void onClick()
  {
    activity.finish();
  }
  
  FrozenStockBackListener(FrozenStockDetailActivity frozenStockDetailActivity)
  {
    activity = frozenStockDetailActivity;
  }
  
  final FrozenStockDetailActivity activity;
}
