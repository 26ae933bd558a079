/*
 * Starts the photo flow by requesting storage and camera permissions. It hands over a
 * CompanyInfoCameraHandler built over this listener, and that handler then opens the camera.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class CompanyInfoUploadClickListener implements View.OnClickListener {
   final CompanyInfoUpdateVerifiedAcitivity activity;

   CompanyInfoUploadClickListener(CompanyInfoUpdateVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AppUtils.requestPermissions(this.activity.context, new CompanyInfoCameraHandler(this), 0, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
   }
}
