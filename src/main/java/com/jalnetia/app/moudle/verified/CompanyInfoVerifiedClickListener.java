/*
 * Forwards a click on its view to submitCompanyInfo on CompanyInfoVerifiedActivity, which holds
 * the submit logic; the view argument is not read.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

final class CompanyInfoVerifiedClickListener implements View.OnClickListener {
   final CompanyInfoVerifiedActivity activity;

   CompanyInfoVerifiedClickListener(CompanyInfoVerifiedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.submitCompanyInfo();
   }
}
