/*
 * Opens the help main screen from the company verification result page when the title bar's right
 * button is clicked. The activity itself serves as the start context.
 */
package com.jalnetia.app.moudle.verified;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.obratra.baselib.view.QTitleLayout;

final class CompanyVerifiedResultHelpClickListener implements QTitleLayout.OnRightClickListener {
   final CompanyVerifiedResultActivity activity;

   CompanyVerifiedResultHelpClickListener(CompanyVerifiedResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      IntentHelper.startActivity(this.activity, HelpMainActivity.class);
   }
}
