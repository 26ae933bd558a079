/*
 * Submit button of the ID upload screen, which works in two modes. In the second step it needs
 * both card photo paths: it merges them into the stored corporateKyc map and moves on to company
 * bank verification, or shows a toast asking for the photos if either is missing. Otherwise it
 * shows a transparent dialog, logs event 1032_16003 and submits the name, ID number, both photo
 * paths and the intent's imgUrl extra, with CorporateKycCallback handling the reply.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.PageTracker;
import app.util.PrefsHelper;

import java.util.LinkedHashMap;
import java.util.Map;

final class UploadSubmitClickListener implements View.OnClickListener {
   final VerifiedUploadActivity activity;

   @Override
   public final void onClick(View it) {
      if (this.activity.isSecondStep()) {
         if (!TextUtils.isEmpty(VerifiedUploadActivity.getPositivePath(this.activity)) && !TextUtils.isEmpty(VerifiedUploadActivity.getOppositePath(this.activity))) {
            // Insertion order keeps the front URL ahead of the back URL.
            Map<String, String> corporateKyc = new LinkedHashMap<>();
            corporateKyc.put("legalPersonIdcardFrontUrl", VerifiedUploadActivity.getPositivePath(this.activity));
            corporateKyc.put("legalPersonIdcardBackUrl", VerifiedUploadActivity.getOppositePath(this.activity));
            PrefsHelper.mergeMap("corporateKyc", corporateKyc);
            IntentHelper.startActivity(this.activity.context, CompanyBankVerifiedAcitivity.class);
         } else {
            AppUtils.showToast((Context)this.activity.context, "请上传身份证照片");
         }
      } else {
         DialogUtil.showTransparentDialog(this.activity.context);
         PageTracker tracker = PageTracker.companion.getInstance();
         Activity context = this.activity.context;
         tracker.trackEvent(context, "1032_16003", new String[]{"1032_16"});
         PlatformApi.submitIdCardKyc(VerifiedUploadActivity.getName(this.activity), VerifiedUploadActivity.getIdCard(this.activity), VerifiedUploadActivity.getPositivePath(this.activity), VerifiedUploadActivity.getOppositePath(this.activity), this.activity.getIntent().getStringExtra("imgUrl"), new CorporateKycCallback(this));
      }

   }

   UploadSubmitClickListener(VerifiedUploadActivity activity) {
      this.activity = activity;
   }
}
