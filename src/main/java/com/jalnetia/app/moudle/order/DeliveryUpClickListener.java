/*
 * Opens ShipmentDeliveryUpActivity through IntentHelper, handing over the whole OrderDetail object
 * rather than just its id, so the next screen receives every field of it.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.IntentHelper;

final class DeliveryUpClickListener implements View.OnClickListener {
   final DeliverydetailActivity activity;
   final OrderDetail orderDetail;

   DeliveryUpClickListener(DeliverydetailActivity activity, OrderDetail orderDetail) {
      this.activity = activity;
      this.orderDetail = orderDetail;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityWithObject(this.activity.context, this.orderDetail, ShipmentDeliveryUpActivity.class);
   }
}
