/*
 * Response handler for the direct bank pay request: it hands the response, successful or not, to
 * the owning activity under the name of its currently viewed pay channel.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.DirBankResultData;
import com.jalnetia.app.model.user.Common;
import kotlin.jvm.internal.Intrinsics;

public final class DirBankPayCallback extends JsonResponseHandler<SuperRequest<DirBankResultData>> {
   final PayChooseBaseActivity owner;

   DirBankPayCallback(PayChooseBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<DirBankResultData> request) {
      PayChooseBaseActivity activity = this.owner;
      // The channel name is read when the response arrives; the Kotlin checks throw if the channel
      // or its name is null.
      Common viewPayChannel = activity.getChannel().getViewPayChannel();
      Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
      String name = viewPayChannel.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "channel.viewPayChannel.name");
      activity.onPayResponse(name, request);
   }
}
