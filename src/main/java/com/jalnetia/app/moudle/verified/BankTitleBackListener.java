/*
 * Title-bar left-button handler that closes the bank verification screen by finishing the activity
 * it was built with.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class BankTitleBackListener implements QTitleLayout.OnLeftClickListener {
   final BankVerifiedActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   BankTitleBackListener(BankVerifiedActivity activity) {
      this.activity = activity;
   }
}
