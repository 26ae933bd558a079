/*
 * Fills the shipping screen from a fetched order detail, saving the shipping status name and an
 * OrderStatusHelper on the activity before binding the detail.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;

import app.http.JsonResponseHandler;

class ShippingDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
   final ShippingActivity activity;

   ShippingDetailCallback(ShippingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<OrderDetail> request) {
      // A null reply, or one where isOks is false, leaves the activity's fields as they were.
      if(request != null && request.isOks()) {
         // The status name and status helper are set before the bindOrderDetail call, which receives
         // the same order detail.
         this.activity.shippingStatus = request.getData().getShippingStatus().getName();
         // The helper is built from the shipping, payment and order statuses of the same detail.
         this.activity.orderStatusHelper = new OrderStatusHelper(request.getData().getShippingStatus(), request.getData().getPaymentStatus(), request.getData().getOrderStatus());
         this.activity.bindOrderDetail(request.getData());
      }

   }
}
