/*
 * Title-bar left-button handler that finishes StockBillFilterActivity and so closes the filter
 * screen.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class StockBillFilterBackListener
  implements QTitleLayout.OnLeftClickListener
{
  @Override
  public final void onClick()
  {
    activity.finish();
  }
  
  StockBillFilterBackListener(StockBillFilterActivity stockBillFilterActivity)
  {
    activity = stockBillFilterActivity;
  }
  
  final StockBillFilterActivity activity;
}
