/*
 * Handles the reply to the ID card KYC submission started by the upload screen's submit button. On
 * success it logs tracking event 1032_16004, removes the saved prefs entry keyed by the user's
 * cellphone and hands off to the activity's submit step. On failure or a null reply it logs
 * 1032_16005 and opens the verification-failed screen.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import app.util.PageTracker;
import app.util.PrefsHelper;

import com.jalnetia.app.model.login.BaseResponse;

public final class CorporateKycCallback extends JsonResponseHandler<BaseResponse> {
   final UploadSubmitClickListener owner;

   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      if (response != null && response.isOk()) {
         PageTracker tracker = PageTracker.companion.getInstance();
         Activity context = this.owner.activity.context;
         tracker.trackEvent(context, "1032_16004", new String[]{"1032_16"});
         PrefsHelper.remove(this.owner.activity.getCellphone());
         VerifiedUploadActivity.onSubmitClick(this.owner.activity);
      } else {
         PageTracker tracker = PageTracker.companion.getInstance();
         Activity context = this.owner.activity.context;
         tracker.trackEvent(context, "1032_16005", new String[]{"1032_16"});
         IntentHelper.startActivity(this.owner.activity.context, VerifiedFailedActivity.class);
      }

   }

   CorporateKycCallback(UploadSubmitClickListener owner) {
      this.owner = owner;
   }
}
