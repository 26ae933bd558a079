/*
 * Handles the reply to an image upload for CompanyInfoUpdateVerifiedAcitivity. On an ok reply, the
 * first URL in the data array becomes the activity's photo path, which
 * CompanyInfoSubmitClickListener later checks and stores. A null or failed reply leaves the path
 * as it was.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.user.UploadImageResponse;

public final class CompanyInfoUploadCallback extends JsonResponseHandler<UploadImageResponse> {
   final CompanyInfoUpdateVerifiedAcitivity activity;

   CompanyInfoUploadCallback(CompanyInfoUpdateVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, UploadImageResponse response) {
      if(response != null) {
         if(response.isOk()) {
            CompanyInfoUpdateVerifiedAcitivity target = this.activity;
            String url = response.getData()[0];
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "body.data[0]");
            CompanyInfoUpdateVerifiedAcitivity.setPhotoPath(target, url);
         }
      }
   }
}
