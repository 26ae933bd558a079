/*
 * Left title button handler that closes the voucher upload activity by calling finish.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class UploadVoucherBackListener implements QTitleLayout.OnLeftClickListener {
   final UploadVoucherActivity activity;

   @Override
   public final void onClick() {
      this.activity.finish();
   }

   UploadVoucherBackListener(UploadVoucherActivity activity) {
      this.activity = activity;
   }
}
