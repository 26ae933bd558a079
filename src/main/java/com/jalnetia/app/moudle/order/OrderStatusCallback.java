/*
 * Receives the order-status list for OrderFilterActivity. On an ok response, it appends the
 * returned statuses to the activity's status list and has the activity render that list. The
 * BaseResponse overload only casts and forwards to the typed one.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.OrderStatu;

import java.util.Collection;
import java.util.List;

public final class OrderStatusCallback extends JsonResponseHandler {
   final OrderFilterActivity activity;

   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      // The cast throws ClassCastException if the response is not a SuperRequest.
      this.onSuccess(statusCode, (SuperRequest)response);
   }

   public void onSuccess(int statusCode, SuperRequest<List<OrderStatu>> body) {
      if(body != null && body.isOk()) {
         List statusList = OrderFilterActivity.getOrderStatusList(this.activity);
         Object data = body.getData();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
         // Statuses are appended without clearing, so the activity's list must be emptied before a
         // repeated request to avoid duplicates.
         statusList.addAll((Collection)data);
         OrderFilterActivity activity = this.activity;
         OrderFilterActivity.renderOrderStatusList(activity, OrderFilterActivity.getOrderStatusList(activity));
      }

   }

   OrderStatusCallback(OrderFilterActivity activity) {
      this.activity = activity;
   }
}
