/*
 * Handles the response to a delivery-upgrade request. On a non-null OK body it shows a success
 * toast and finishes the activity reached through the owning click listener's owner. It then posts
 * an UpgradeEvent with the order id on the default EventBus.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class UpgradeDeliverCallback extends JsonResponseHandler<BaseResponse> {
   final ConfirmDeliveryClickListener owner;

    UpgradeDeliverCallback(ConfirmDeliveryClickListener owner){
       this.owner=owner;
    }


    @Override
    public void onSuccess(int code, BaseResponse response) {
      boolean isNull = true;
      if(response != null) {
         isNull = false;
      }

      // A null or failed body gives no toast, no finish and no event.
      if(!isNull) {
         if(response.isOk()) {
            AppUtils.showToast((Context) this.owner.owner.activity.context, "转上级发货成功");
            this.owner.owner.activity.finish();
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(this.owner.owner.activity.getOrderDetail().getOrderId()));
         }

      }
   }
}
