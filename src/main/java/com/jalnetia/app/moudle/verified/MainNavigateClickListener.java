/*
 * Click handler that starts MainActivity through IntentHelper.startActivity. The user info
 * authentication activity it holds serves as the launching context.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.model.verified.UserInvitation;

final class MainNavigateClickListener implements View.OnClickListener {
   final UserInfoAuthActivity activity;
   final UserInvitation invitation;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivity(this.activity, MainActivity.class);
   }

   MainNavigateClickListener(UserInfoAuthActivity activity, UserInvitation invitation) {
      this.activity = activity;
      this.invitation = invitation;
   }
}
