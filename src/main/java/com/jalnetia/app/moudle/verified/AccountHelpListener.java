/*
 * Handles the right title button of the account verification screen. It logs a tracking event and
 * then opens the help screen, using the activity's context for both.
 */
package com.jalnetia.app.moudle.verified;

import app.util.IntentHelper;
import app.util.PageTracker;

import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

final class AccountHelpListener implements QTitleLayout.OnRightClickListener {
   final AccountVerifiedActivity activity;

   @Override
   public final void onClick() {
      PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1032_15001", new String[]{"1032_15"});
      IntentHelper.startActivity(this.activity.context, HelpMainActivity.class);
   }

   AccountHelpListener(AccountVerifiedActivity activity) {
      this.activity = activity;
   }
}
