/*
 * Handles the badge response for PersonalFragment. A non-null body that passes isOks has its
 * BadgeVo passed to the fragment through access$updateBadges; other responses are ignored.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.BadgeVo;

import app.http.JsonResponseHandler;

public final class PersonalBadgeCallback extends JsonResponseHandler<SuperRequest<BadgeVo>> {
   final PersonalFragment owner;

   @Override
   public void onSuccess(int statusCode, SuperRequest<BadgeVo> body) {
      if(body != null && body.isOks()) {
         PersonalFragment.access$updateBadges(this.owner, body.getData());
      }

   }

   PersonalBadgeCallback(PersonalFragment owner) {
      this.owner = owner;
   }
}
