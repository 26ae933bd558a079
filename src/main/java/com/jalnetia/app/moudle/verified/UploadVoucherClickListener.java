/*
 * Opens UploadVoucherActivity from the user info screen using
 * IntentHelper.startActivityWithObject. It passes the invitation captured when this listener was
 * created.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.verified.UserInvitation;

final class UploadVoucherClickListener implements View.OnClickListener {
   final UserInfoAuthActivity activity;
   final UserInvitation invitation;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityWithObject(this.activity, this.invitation, UploadVoucherActivity.class);
   }

   UploadVoucherClickListener(UserInfoAuthActivity activity, UserInvitation invitation) {
      this.activity = activity;
      this.invitation = invitation;
   }
}
