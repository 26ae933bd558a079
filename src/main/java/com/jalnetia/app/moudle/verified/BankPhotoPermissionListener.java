/*
 * Click handler that requests storage and camera permissions for the bank verification screen with
 * request code 0, handing the result to that screen's presenter.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class BankPhotoPermissionListener implements View.OnClickListener {
   final BankVerifiedActivity activity;

   @Override
   public final void onClick(View it) {
      AppUtils.requestPermissions(this.activity.context, BankVerifiedActivity.getPresenter(this.activity), 0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
   }

   BankPhotoPermissionListener(BankVerifiedActivity activity) {
      this.activity = activity;
   }
}
