/*
 * Handles an image upload response for NewUserInfoActivity. On an ok body, the first returned
 * string is resolved by resolveImage and set as the photo with the flag false.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.user.UploadImageResponse;

import app.http.JsonResponseHandler;

public final class UploadImageCallback2 extends JsonResponseHandler<UploadImageResponse> {
   final NewUserInfoActivity activity;

   @Override
   public void onSuccess(int statusCode, UploadImageResponse body) {
      if(body != null && body.isOk()) {
         String[] image = body.getData();
         NewUserInfoActivity owner = this.activity;
         // Only index 0 is read; an ok response must hold at least one image.
         String first = image[0];
         NewUserInfoActivity.setPhoto(owner, NewUserInfoActivity.resolveImage(owner, first), false);
      }

   }

   UploadImageCallback2(NewUserInfoActivity activity) {
      this.activity = activity;
   }
}
