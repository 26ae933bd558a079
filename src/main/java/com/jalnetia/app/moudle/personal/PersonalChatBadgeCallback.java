/*
 * Handles the badge response for PersonalChatActivity. A non-null body that passes isOks has its
 * BadgeVo handed to the static refreshBadges helper; any other response is ignored.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;

import app.http.JsonResponseHandler;

public final class PersonalChatBadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
   final PersonalChatActivity activity;

   @Override
   public void onSuccess(int statusCode, SuperRequest<BadgeVo> body) {
      if(body != null && body.isOks()) {
         PersonalChatActivity.refreshBadges(this.activity, body.getData());
      }

   }

   PersonalChatBadgeCallback(PersonalChatActivity activity) {
      this.activity = activity;
   }
}
