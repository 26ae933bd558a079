/*
 * Left title button handler that closes the company bank verification activity by calling finish.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class CompanyBankBackListener implements QTitleLayout.OnLeftClickListener {
   final CompanyBankVerifiedAcitivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   CompanyBankBackListener(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }
}
