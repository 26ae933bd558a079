/*
 * Response handler for the WeChat mini-program pay request: it passes the response, successful or
 * not, to the owning activity under its currently viewed pay channel's name.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.pay.WeChatMiniPayBean;
import com.jalnetia.app.model.user.Common;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatMiniPayCallback extends JsonResponseHandler<SuperRequest<WeChatMiniPayBean>> {
   final PayChooseBaseActivity owner;

   WeChatMiniPayCallback(PayChooseBaseActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<WeChatMiniPayBean> request) {
      PayChooseBaseActivity activity = this.owner;
      // The name is read when the response arrives; the Kotlin checks throw if the channel or its
      // name is null.
      Common viewPayChannel = activity.getChannel().getViewPayChannel();
      Intrinsics.checkExpressionValueIsNotNull(viewPayChannel, "channel.viewPayChannel");
      String name = viewPayChannel.getName();
      Intrinsics.checkExpressionValueIsNotNull(name, "channel.viewPayChannel.name");
      activity.onPayResponse(name, request);
   }
}
