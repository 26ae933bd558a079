/*
 * Opens CheckVoucherActivity from the user info screen using IntentHelper.startActivityWithObject.
 * It passes the invitation object captured when this listener was created, not one loaded later.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.verified.UserInvitation;

final class CheckVoucherClickListener implements View.OnClickListener {
   final UserInfoAuthActivity activity;
   final UserInvitation invitation;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityWithObject(this.activity, this.invitation, CheckVoucherActivity.class);
   }

   CheckVoucherClickListener(UserInfoAuthActivity activity, UserInvitation invitation) {
      this.activity = activity;
      this.invitation = invitation;
   }
}
