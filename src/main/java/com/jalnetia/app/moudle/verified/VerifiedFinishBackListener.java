/*
 * Finishes VerifiedFinishActivity when the left button of its title bar is clicked, with no other
 * work.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class VerifiedFinishBackListener implements QTitleLayout.OnLeftClickListener {
   final VerifiedFinishActivity activity;

   VerifiedFinishBackListener(VerifiedFinishActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      this.activity.finish();
   }
}
