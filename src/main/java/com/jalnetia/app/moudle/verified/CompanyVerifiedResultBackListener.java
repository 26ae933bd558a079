/*
 * Finishes CompanyVerifiedResultActivity when the left button of its title bar is clicked, with no
 * other work.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class CompanyVerifiedResultBackListener implements QTitleLayout.OnLeftClickListener {
   final CompanyVerifiedResultActivity activity;

   CompanyVerifiedResultBackListener(CompanyVerifiedResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
