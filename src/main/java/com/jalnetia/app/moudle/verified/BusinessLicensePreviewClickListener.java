/*
 * Opens a full-screen dialog that loads one fixed image from a constant web address. A new dialog
 * is built and shown on each click of the preview view.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.ui.dialog.FullScreenImageDialog;

final class BusinessLicensePreviewClickListener implements View.OnClickListener {
   final CompanyInfoUpdateVerifiedAcitivity activity;

   BusinessLicensePreviewClickListener(CompanyInfoUpdateVerifiedAcitivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FullScreenImageDialog dialog = new FullScreenImageDialog(this.activity);
      dialog.load("http://images.example/img/app/bg_yingyezhizhao.png");
      dialog.show();
   }
}
