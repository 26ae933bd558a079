/*
 * Response handler for a pay request that returns a plain BaseResponse: it passes the response,
 * successful or not, to the owning activity with its currently viewed pay channel's name.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.Common;
import kotlin.jvm.internal.Intrinsics;

public final class PayResponseCallback extends JsonResponseHandler<BaseResponse> {
   final PayChooseBaseActivity owner;

   PayResponseCallback(PayChooseBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      PayChooseBaseActivity activity = this.owner;
      // The Kotlin checks throw if the channel or its name is null, so onPayResponse never gets a
      // null name.
      Common viewPayChannel = activity.getChannel().getViewPayChannel();
      Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
      String name = viewPayChannel.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "channel.viewPayChannel.name");
      activity.onPayResponse(name, response);
   }
}
