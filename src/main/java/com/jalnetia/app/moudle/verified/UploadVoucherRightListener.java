/*
 * Right title button handler that calls the voucher upload activity's uploadImages.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class UploadVoucherRightListener implements QTitleLayout.OnRightClickListener {
   final UploadVoucherActivity activity;

   @Override
   public final void onClick() {
      this.activity.uploadImages();
   }

   UploadVoucherRightListener(UploadVoucherActivity activity) {
      this.activity = activity;
   }
}
