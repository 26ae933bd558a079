/*
 * Shows the call-phone dialog for a fixed service number, then records tracking event "1032_18003"
 * with the tag "1032_18" through PageTracker. The event is sent right after the dialog is shown,
 * whatever the user does next.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;
import app.util.PageTracker;

final class VerifiedFailedServiceClickListener implements View.OnClickListener {
   final VerifiedFailedActivity activity;

   VerifiedFailedServiceClickListener(VerifiedFailedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AppUtils.showCallPhoneDialog(this.activity.context, "400-000-0000");
      PageTracker tracker = PageTracker.Companion.getInstance();
      Activity context = this.activity.context;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      tracker.trackEvent(context, "1032_18003", new String[]{"1032_18"});
   }
}
