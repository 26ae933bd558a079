/*
 * Click handler that asks for storage and camera permissions. It gives requestPermissions a new
 * CameraLaunchHandler built around this listener, and that handler opens the camera when it
 * receives a message.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class CameraPermissionClickListener implements View.OnClickListener {
   final CompanyBankVerifiedAcitivity activity;

   @Override
   public final void onClick(View view) {
      AppUtils.requestPermissions(this.activity.context, new CameraLaunchHandler(this), 0, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
   }

   CameraPermissionClickListener(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }
}
