/*
 * Click handler on ShippingActivity that records a tracking event, then sends the order id and
 * shipping status to PlatformApi.moveOrderToUnitedInventory, with a ConvertToVirtualStockCallback
 * that holds this listener as its owner.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.http.PlatformApi;
import app.util.PageTracker;

 class ShippingClickListener implements View.OnClickListener {

      ShippingClickListener(ShippingActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onClick(View v) {
         PageTracker.companion.getInstance().trackEvent(this.activity.context, "1009002", new String[0]);
         // The callback reaches the activity through this listener's activity field.
         PlatformApi.moveOrderToUnitedInventory(this.activity.orderId, this.activity.shippingStatus, new ConvertToVirtualStockCallback(this));
      }

      final ShippingActivity activity;
   }
