/*
 * Title-bar right-button handler that opens OrderSearchResultActivity with a "url" extra. If the
 * activity reports an agent, the extra holds the own-order list path; otherwise it holds the
 * lower-level order list path.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.obratra.baselib.view.QTitleLayout;

final class OrderFilterSearchClickListener2 implements QTitleLayout.OnRightClickListener {

   OrderFilterSearchClickListener2(OrderFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      Intent intent = new Intent(this.activity.context, OrderSearchResultActivity.class);
      if(OrderFilterActivity.isAgent(this.activity)) {
         intent.putExtra("url", "/platform/v3/order/own/list");
      } else {
         intent.putExtra("url", "/platform/v3/order/lower/list");
      }

      this.activity.startActivity(intent);
   }

   final OrderFilterActivity activity;
}
