/*
 * Left title button handler that closes the account verification activity by calling finish on it.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class AccountVerifiedBackListener implements QTitleLayout.OnLeftClickListener {
   final AccountVerifiedActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   AccountVerifiedBackListener(AccountVerifiedActivity activity) {
      this.activity = activity;
   }
}
