/*
 * Receives the result of an image upload for CompanyBankVerifiedAcitivity. On an ok reply it hands
 * the first URL in the reply's data array to setLicenseUrl. A null or failed reply leaves the
 * activity's URL unchanged.
 */
package com.jalnetia.app.moudle.verified;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.user.UploadImageResponse;

public final class CompanyBankUploadCallback extends JsonResponseHandler<UploadImageResponse> {
   final CompanyBankVerifiedAcitivity activity;

   CompanyBankUploadCallback(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, UploadImageResponse response) {
      if(response != null) {
         if(response.isOk()) {
            CompanyBankVerifiedAcitivity target = this.activity;
            String url = response.getData()[0];
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "body.data[0]");
            target.setLicenseUrl(url);
         }
      }
   }
}
