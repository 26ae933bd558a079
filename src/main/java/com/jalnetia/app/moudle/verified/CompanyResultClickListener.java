/*
 * Handles the button on the company verification result screen: a PENDING status just closes the
 * screen, REJECTED reopens company info entry and closes this one, and any other status does
 * nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class CompanyResultClickListener implements View.OnClickListener {
   final CompanyVerifiedResultActivity activity;

   @Override
   public final void onClick(View it) {
      // Status must be non-null, since hashCode is called on it.
      String status = this.activity.getStatus();
      switch(status.hashCode()) {
      case 35394935:
         if (status.equals("PENDING")) {
            this.activity.finish();
         }
         break;
      case 174130302:
         if (status.equals("REJECTED")) {
            IntentHelper.startActivity(this.activity, CompanyInfoVerifiedActivity.class);
            this.activity.finish();
         }
      }

   }

   CompanyResultClickListener(CompanyVerifiedResultActivity activity) {
      this.activity = activity;
   }
}
