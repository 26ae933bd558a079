package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.pay.Qrdata;
import com.jalnetia.app.model.user.Common;
import kotlin.jvm.internal.Intrinsics;

public final class QrPayCallback extends JsonResponseHandler<SuperRequest<Qrdata>> {
   final PayChooseBaseActivity owner;

   QrPayCallback(PayChooseBaseActivity owner) {
      this.owner = owner;
   }

   /**
    * Forwards every response, including a null or failed one, with the current channel name.
    * onPayResponse has to cope with both.
    */
   @Override
   public void onSuccess(int statusCode, SuperRequest<Qrdata> request) {
      PayChooseBaseActivity activity = this.owner;
      Common viewPayChannel = activity.getChannel().getViewPayChannel();
      Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
      String name = viewPayChannel.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "channel.viewPayChannel.name");
      activity.onPayResponse(name, request);
   }
}
