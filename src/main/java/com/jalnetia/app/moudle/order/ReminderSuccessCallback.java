/*
 * Handles the response to a reminder sent through the order-detail adapter. It shows a success
 * toast on the adapter's activity when the body is non-null and OK, and does nothing otherwise.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ReminderSuccessCallback extends JsonResponseHandler<BaseResponse> {
   final OrderDetailAdapter3 host;


   ReminderSuccessCallback(OrderDetailAdapter3 holder){
       host=holder;
   }

   @Override
   public void onSuccess(int code, BaseResponse response) {
      // isNull guards the isOk call, so a null body never reaches it.
      boolean isNull = true;
      if(response != null) {
         isNull = false;
      }

      if(!isNull && response.isOk()) {
         AppUtils.showToast((Context) this.host.getActivity(), "提醒成功");
      }

   }
}
