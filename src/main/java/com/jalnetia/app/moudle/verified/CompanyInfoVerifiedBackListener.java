/*
 * Finishes CompanyInfoVerifiedActivity when the left button of its title bar is clicked, with no
 * other work.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class CompanyInfoVerifiedBackListener implements QTitleLayout.OnLeftClickListener {
   final CompanyInfoVerifiedActivity activity;

   CompanyInfoVerifiedBackListener(CompanyInfoVerifiedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
