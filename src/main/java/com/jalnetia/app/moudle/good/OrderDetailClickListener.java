/*
 * Click handler on the offline payment success screen that opens the order's detail page, or
 * closes the screen when no order id is set.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.order.OrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {
   final OfflinePAySuccessActivity activity;

   OrderDetailClickListener(OfflinePAySuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // An orderId of 0 counts as no order; otherwise a tracking event is logged before
      // OrderDetailActivity starts with the id.
      if(this.activity.orderId != 0L) {
         PageTracker.companion.getInstance().trackEvent(this.activity.context, "1003001", new String[0]);
         IntentHelper.startActivityFromContextWithObject(this.activity.context, this.activity.orderId, OrderDetailActivity.class);
      } else {
         this.activity.finish();
      }
   }
}
