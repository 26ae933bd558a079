/*
 * Title-bar left-button handler that finishes OrderFilterActivity, without setting a result.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class OrderFilterBackClickListener implements QTitleLayout.OnLeftClickListener {

   OrderFilterBackClickListener(OrderFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   final OrderFilterActivity activity;
}
