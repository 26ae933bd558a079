/*
 * Click handler for the bank verification screen that creates a full-screen image dialog. It loads
 * a fixed remote image into the dialog and then shows it.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.ui.dialog.FullScreenImageDialog;

final class LicenseImageClickListener implements View.OnClickListener {
   final CompanyBankVerifiedAcitivity activity;

   @Override
   public final void onClick(View view) {
      FullScreenImageDialog dialog = new FullScreenImageDialog(this.activity);
      dialog.load("http://images.example/img/app/bg_kaihuzhengshu.png");
      dialog.show();
   }

   LicenseImageClickListener(CompanyBankVerifiedAcitivity activity) {
      this.activity = activity;
   }
}
