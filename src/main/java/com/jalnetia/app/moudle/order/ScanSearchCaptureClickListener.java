/*
 * Opens CaptureActivity from ScanSearchActivity's context on click, passing the string "search" to
 * IntentHelper.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.moudle.zxing.view.CaptureActivity;

final class ScanSearchCaptureClickListener implements View.OnClickListener {
   final ScanSearchActivity activity;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityFromContextWithString(this.activity.context, "search", CaptureActivity.class);
   }

   ScanSearchCaptureClickListener(ScanSearchActivity activity) {
      this.activity = activity;
   }
}
