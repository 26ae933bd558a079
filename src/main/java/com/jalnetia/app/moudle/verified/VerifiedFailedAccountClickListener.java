/*
 * On the verification failed screen, opens AccountVerifiedActivity, then records tracking event
 * "1032_18002" with the tag "1032_18" through the shared PageTracker instance. The failed screen
 * itself stays open.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class VerifiedFailedAccountClickListener implements View.OnClickListener {
   final VerifiedFailedActivity activity;

   VerifiedFailedAccountClickListener(VerifiedFailedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivity(this.activity.context, AccountVerifiedActivity.class);
      PageTracker tracker = PageTracker.Companion.getInstance();
      Activity context = this.activity.context;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
      tracker.trackEvent(context, "1032_18002", new String[]{"1032_18"});
   }
}
