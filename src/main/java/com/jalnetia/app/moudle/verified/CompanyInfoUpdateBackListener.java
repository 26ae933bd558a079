/*
 * Finishes CompanyInfoUpdateVerifiedAcitivity when the left button of its title bar is clicked;
 * nothing is saved first.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class CompanyInfoUpdateBackListener implements QTitleLayout.OnLeftClickListener {
   final CompanyInfoUpdateVerifiedAcitivity activity;

   CompanyInfoUpdateBackListener(CompanyInfoUpdateVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
