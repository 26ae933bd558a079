/*
 * Opens the help main screen when the right-hand button of the company info title bar is clicked,
 * using the activity's stored context to start it.
 */
package com.jalnetia.app.moudle.verified;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

final class CompanyInfoHelpClickListener implements QTitleLayout.OnRightClickListener {
   final CompanyInfoVerifiedActivity activity;

   CompanyInfoHelpClickListener(CompanyInfoVerifiedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      IntentHelper.startActivity(this.activity.context, HelpMainActivity.class);
   }
}
