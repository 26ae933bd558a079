/*
 * Right title-bar button on BlendInviteFirendActivity; a click opens HelpMainActivity, with the
 * held activity as the starting context.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class BlendInviteHelpListener implements QTitleLayout.OnRightClickListener {
   final BlendInviteFirendActivity activity;

   @Override
   public void onClick() {
      IntentHelper.startActivity(this.activity, HelpMainActivity.class);
   }

   BlendInviteHelpListener(BlendInviteFirendActivity activity) {
      this.activity = activity;
   }
}
