/*
 * Title-bar left-button handler that finishes ScanSearchDetailActivity.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ScanSearchDetailBackClickListener implements QTitleLayout.OnLeftClickListener {

   ScanSearchDetailBackClickListener(ScanSearchDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   final ScanSearchDetailActivity activity;
}
