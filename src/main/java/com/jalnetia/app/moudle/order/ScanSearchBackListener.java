/*
 * Title-bar left-button handler that finishes ScanSearchActivity and so closes the screen.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ScanSearchBackListener
  implements QTitleLayout.OnLeftClickListener
{
  @Override
  public final void onClick()
  {
    activity.finish();
  }
  
  ScanSearchBackListener(ScanSearchActivity scanSearchActivity)
  {
    activity = scanSearchActivity;
  }
  
  final ScanSearchActivity activity;
}
