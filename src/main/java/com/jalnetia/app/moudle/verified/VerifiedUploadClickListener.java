/*
 * Requests storage and camera permissions before a photo capture. The upload activity's presenter
 * is passed as the handler that receives the outcome.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class VerifiedUploadClickListener implements View.OnClickListener {
   final VerifiedUploadActivity activity;

   VerifiedUploadClickListener(VerifiedUploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VerifiedUploadActivity target = this.activity;
      AppUtils.requestPermissions(target.context, VerifiedUploadActivity.getPresenter(target), 0, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
   }
}
