/*
 * Handles the reply to a shipping submission. When nothing remains to ship it shows a success
 * toast; otherwise it opens ShippingResultActivity with the remaining quantity.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.content.Intent;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ShipResult;
import com.jalnetia.app.model.order.UpgradeEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class ShippingCallback extends JsonResponseHandler<SuperRequest<ShipResult>> {
   final ShippingActivity activity;

   ShippingCallback(ShippingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<ShipResult> request) {
      if(request != null && request.isOk()) {
         // A remaining quantity of 0 takes the toast path. Any other value, for example 3, sends 3
         // as value1 along with the order id as value2.
         if(request.getData().getRemainingQuantity() == 0) {
            AppUtils.showToast((Context)this.activity.context, "发货成功");
         } else {
            Intent intent = new Intent(this.activity.context, ShippingResultActivity.class);
            intent.putExtra("allowedToUnitedInventory", request.getData().getAllowedToUnitedInventory());
            intent.putExtra("value1", request.getData().getRemainingQuantity());
            intent.putExtra("value2", this.activity.orderId);
            this.activity.startActivity(intent);
         }

         // Both branches post an UpgradeEvent for this order and then close the activity, while a
         // failed reply leaves the screen open.
         de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(this.activity.orderId));
         this.activity.finish();
      }

   }
}
