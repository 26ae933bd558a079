/*
 * Response handler for the WeChat app pay request: it passes an ok response to the owning activity
 * under the name of its currently viewed pay channel.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.pay.WxapppayBean;
import com.jalnetia.app.model.user.Common;
import kotlin.jvm.internal.Intrinsics;

public final class WxAppPayCallback extends JsonResponseHandler<SuperRequest<WxapppayBean>> {
   final PayChooseBaseActivity owner;

   WxAppPayCallback(PayChooseBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<WxapppayBean> request) {
      // Unlike the other pay callbacks here, a null or failed response is not forwarded, so
      // onPayResponse is never called for it.
      if(request != null && request.isOk() == true) {
         PayChooseBaseActivity activity = this.owner;
         Common viewPayChannel = activity.getChannel().getViewPayChannel();
         Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
         String name = viewPayChannel.getName();
         Intrinsics.checkExpressionValueIsNotNull(name, "channel.viewPayChannel.name");
         activity.onPayResponse(name, request);
      }
   }
}
