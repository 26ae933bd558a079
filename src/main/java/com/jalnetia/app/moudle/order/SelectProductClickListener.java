/*
 * Click handler in StockBillFilterActivity that starts SelectExpandProductActivity for a result
 * through IntentHelper, using the activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

final class SelectProductClickListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View paramView)
  {
    IntentHelper.startActivityForResult(activity.context, SelectExpandProductActivity.class);
  }
  
  SelectProductClickListener(StockBillFilterActivity stockBillFilterActivity)
  {
    activity = stockBillFilterActivity;
  }
  
  final StockBillFilterActivity activity;
}
