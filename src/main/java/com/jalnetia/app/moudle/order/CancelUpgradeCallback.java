/*
 * Handles the JSON reply to a request for the host's order. A non-null OK reply shows a toast
 * through the host's shipment activity context. It then posts an UpgradeEvent with that order id
 * and true on the default EventBus, so subscribers can refresh.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import de.greenrobot.event.EventBus;

public final class CancelUpgradeCallback extends JsonResponseHandler<BaseResponse> {
   final CancelShipmentConfirmListener host;

   @Override
   public void onSuccess(int httpStatusCode, BaseResponse response) {
      // A null or not-OK reply does nothing: no toast and no event.
      if (response != null && response.isOk()) {
         AppUtils.showToast(this.host.owner.shipmentActivity.context, "取消成功");
         EventBus.getDefault().post(new UpgradeEvent(this.host.owner.orderDetail.getOrderId(), true));
      }
   }

   CancelUpgradeCallback(CancelShipmentConfirmListener host) {
      super();
      this.host = host;
   }
}
