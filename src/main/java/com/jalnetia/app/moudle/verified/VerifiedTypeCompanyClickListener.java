/*
 * Picks the company verification path: it starts CompanyInfoVerifiedActivity and then finishes the
 * type choice screen, so that screen is no longer in the back stack.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class VerifiedTypeCompanyClickListener implements View.OnClickListener {
   final VerifiedTypeActivity activity;

   VerifiedTypeCompanyClickListener(VerifiedTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivity(this.activity, CompanyInfoVerifiedActivity.class);
      this.activity.finish();
   }
}
