/*
 * Click handler that asks for storage and camera permissions. It passes requestPermissions the
 * account verification activity's context, its presenter handler and the code 0.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.AppUtils;

final class AccountPermissionClickListener implements View.OnClickListener {
   final AccountVerifiedActivity activity;

   @Override
   public final void onClick(View view) {
      AppUtils.requestPermissions(this.activity.context, AccountVerifiedActivity.getPresenter(this.activity), 0, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
   }

   AccountPermissionClickListener(AccountVerifiedActivity activity) {
      this.activity = activity;
   }
}
