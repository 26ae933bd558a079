/*
 * Title-bar left-button handler that closes StockBillSearchResultActivity by calling its finish
 * method, with no other work.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class StockBillBackListener implements QTitleLayout.OnLeftClickListener {
   final StockBillSearchResultActivity activity;

   StockBillBackListener(StockBillSearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
