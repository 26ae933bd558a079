/*
 * Response handler for the personality request of MyCardInfoActivity. When the body reports ok,
 * its PersonalityData is passed to the activity through the static setPersonality helper.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.PersonalityData;

import app.http.JsonResponseHandler;

public final class MyCardInfoCallback extends JsonResponseHandler<SuperRequest<PersonalityData>> {
   final MyCardInfoActivity activity;

   @Override
   public void onSuccess(int statusCode, SuperRequest<PersonalityData> body) {
      Boolean ok;
      if(body != null) {
         ok = body.isOk();
      } else {
         ok = null;
      }

      // A body that is not ok leaves the activity unchanged.
      if(ok.booleanValue()) {
         MyCardInfoActivity owner = this.activity;
         Object data = body.getData();
         MyCardInfoActivity.setPersonality(owner, (PersonalityData)data);
      }

   }

   MyCardInfoCallback(MyCardInfoActivity activity) {
      this.activity = activity;
   }
}
