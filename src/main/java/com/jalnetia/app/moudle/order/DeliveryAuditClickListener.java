/*
 * Opens DeliveryAuditorActivity for the bound order, passing its numeric order id together with
 * the fixed type tag DELIVERY_BILL through IntentHelper.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.IntentHelper;

final class DeliveryAuditClickListener implements View.OnClickListener {
   final DeliverydetailActivity activity;
   final OrderDetail orderDetail;

   DeliveryAuditClickListener(DeliverydetailActivity activity, OrderDetail orderDetail) {
      this.activity = activity;
      this.orderDetail = orderDetail;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityWithLongAndType(this.activity.context, this.orderDetail.getOrderId(), "DELIVERY_BILL", DeliveryAuditorActivity.class);
   }
}
