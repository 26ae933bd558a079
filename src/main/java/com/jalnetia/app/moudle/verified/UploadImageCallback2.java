/*
 * After an ID card photo upload succeeds, stores the first returned path as the front or back
 * image of the upload screen, then resets that screen's state. imageKey picks the slot: only the
 * front-card type goes to the positive path, and any other key goes to the opposite path. A failed
 * or null reply changes nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.text.TextUtils;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.user.UploadImageResponse;
import com.jalnetia.app.moudle.verified.ui.CameraActivity;

public final class UploadImageCallback2 extends JsonResponseHandler<UploadImageResponse> {
   final VerifiedUploadActivity activity;
   final String imageKey;

   @Override
   public void onSuccess(int statusCode, UploadImageResponse response) {
      if (response != null && response.isOk()) {
         if (TextUtils.equals(this.imageKey, CameraActivity.CameraExtras.getIdCardFrontType())) {
            VerifiedUploadActivity.setPositivePath(this.activity, response.getData()[0]);
         } else {
            VerifiedUploadActivity.setOppositePath(this.activity, response.getData()[0]);
         }

         VerifiedUploadActivity.resetState(this.activity);
      }

   }

   UploadImageCallback2(VerifiedUploadActivity activity, String imageKey) {
      this.activity = activity;
      this.imageKey = imageKey;
   }
}
