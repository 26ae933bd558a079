/*
 * Finishes VerifiedResultActivity when the left button of its title bar is clicked, with no other
 * work.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class VerifiedResultBackListener implements QTitleLayout.OnLeftClickListener {
   final VerifiedResultActivity activity;

   VerifiedResultBackListener(VerifiedResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
