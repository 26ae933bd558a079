/*
 * Handles the reply to a shipment request: on an ok response it toasts success when nothing
 * remains to ship, or else opens a result screen with the remaining quantity, then posts an update
 * event for the order and closes the shipping screens.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.content.Intent;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ShipResult;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.ActivityStackManager;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ShipSuccessCallback extends JsonResponseHandler<SuperRequest<ShipResult>> {
   final ScanShipmentActivity activity;

   @Override
   public void onSuccess(int statusCode, SuperRequest<ShipResult> response) {
      // A null or not-ok response does nothing, so the scan screen stays open.
      if (response != null && response.isOk()) {
         // E.g. remaining 2 starts ShippingResultActivity with value1 = 2 and value2 = the order
         // id; remaining 0 only shows the toast.
         if (response.getData().getRemainingQuantity() == 0) {
            AppUtils.showToast((Context) activity.context, "发货成功");
         } else {
            Intent intent = new Intent(activity.context, ShippingResultActivity.class);
            intent.putExtra("allowedToUnitedInventory", response.getData().getAllowedToUnitedInventory());
            intent.putExtra("value1", response.getData().getRemainingQuantity());
            intent.putExtra("value2", activity.getOrderId());
            this.activity.startActivity(intent);
         }

         de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(activity.getOrderId()));
         // Removes any ShippingActivity still in the stack before this scan screen finishes
         // itself.
         ActivityStackManager.getInstance().finishActivityByClass(ShippingActivity.class);
         this.activity.finish();
      }

   }

   ShipSuccessCallback(ScanShipmentActivity scanShipmentActivity) {
      super();
      this.activity = scanShipmentActivity;
   }
}
