/*
 * Submit step of the company info update. If no photo path has been stored yet, it shows a toast
 * asking for the business license upload. Otherwise it merges the path into the saved
 * "corporateKyc" map under businessLicenseUrl and opens VerifiedUploadActivity with a true flag.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PrefsHelper;

final class CompanyInfoSubmitClickListener implements View.OnClickListener {
   final CompanyInfoUpdateVerifiedAcitivity activity;

   CompanyInfoSubmitClickListener(CompanyInfoUpdateVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // isEmpty treats both a null path and a zero-length path as missing.
      if(TextUtils.isEmpty(CompanyInfoUpdateVerifiedAcitivity.getPhotoPath(this.activity))) {
         AppUtils.showToast((Context)this.activity, "请上传企业营业执照");
      } else {
         PrefsHelper.mergeMap("corporateKyc", kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{kotlin.TuplesKt.to("businessLicenseUrl", CompanyInfoUpdateVerifiedAcitivity.getPhotoPath(this.activity))}));
         IntentHelper.startActivityWithBoolean(this.activity, true, VerifiedUploadActivity.class);
      }

   }
}
