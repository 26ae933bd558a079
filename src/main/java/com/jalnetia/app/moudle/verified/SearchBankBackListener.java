/*
 * Left title button handler that closes the bank search activity by calling finish.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class SearchBankBackListener implements QTitleLayout.OnLeftClickListener {
   final SearchOpenBankActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   SearchBankBackListener(SearchOpenBankActivity activity) {
      this.activity = activity;
   }
}
