package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

/**
 * The right title button starts the voucher upload.
 */
final class UploadVoucherRightListener implements QTitleLayout.OnRightClickListener {
   final UploadVoucherActivity activity;

   @Override
   public final void onClick() {
      UploadVoucherActivity.access$upload(this.activity);
   }

   UploadVoucherRightListener(UploadVoucherActivity activity) {
      this.activity = activity;
   }
}
