/*
 * Handles the refreshed user profile after verification. On a successful reply it saves the user
 * to file storage, reloads the app's current user and routes by bank-card KYC status. Certified
 * users go to the finish screen if a payment password exists, or else to set one with type
 * CERTIFIED; anyone else goes to bank verification. It then posts a VerifiedResponse event and
 * closes the upload screen.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Intent;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import app.util.ObjectFileStore;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.model.verified.VerifiedResponse;
import com.jalnetia.app.moudle.wallet.NewPayPswActivity;

public final class UserInfoCallback extends JsonResponseHandler<SuperRequest<User>> {
   final VerifiedUploadActivity activity;

   @Override
   public void onSuccess(int statusCode, SuperRequest<User> body) {
      if (body != null && body.isOks()) {
         ObjectFileStore.saveObject(body.getData());
         MbbAplication.getApp().loadUser();
         // The status is read from the reloaded app user, not from body, so the save and reload
         // must come first.
         User user = MbbAplication.getApp().getCurrentUser();
         Common bankCardKycStatus = user.getBankCardKycStatus();
         if ("CERTIFIED".equalsIgnoreCase(bankCardKycStatus.getName())) {
            if (body.getData().isPaypwdSet()) {
               IntentHelper.startActivity(this.activity.context, VerifiedFinishActivity.class);
            } else {
               Intent intent = new Intent(this.activity.context, NewPayPswActivity.class);
               intent.putExtra("type", "CERTIFIED");
               this.activity.startActivity(intent);
            }
         } else {
            IntentHelper.startActivity(this.activity.context, BankVerifiedActivity.class);
         }

         de.greenrobot.event.EventBus.getDefault().post(new VerifiedResponse());
         this.activity.finish();
      }

   }

   UserInfoCallback(VerifiedUploadActivity activity) {
      this.activity = activity;
   }
}
