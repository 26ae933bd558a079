/*
 * Click handler that requests storage and camera permissions for the ID upload screen with request
 * code 1, sending the result to that screen's presenter.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class UploadPermissionClickListener implements View.OnClickListener {
   final VerifiedUploadActivity activity;

   @Override
   public final void onClick(View it) {
      AppUtils.requestPermissions(this.activity.context, VerifiedUploadActivity.getPresenter(this.activity), 1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
   }

   UploadPermissionClickListener(VerifiedUploadActivity activity) {
      this.activity = activity;
   }
}
