/*
 * Confirm button of the possibly-wrong-card dialog: it dismisses the stored dialog, then continues
 * bank verification to the verify-code step through the callback's activity.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class BindCardConfirmListener2 implements DialogInterface.OnClickListener {
   final BankVerifyCallback callback;
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialog, int whichButton) {
      this.dialog.dismiss();
      BankVerifiedActivity.invokeGoToVerifyCode(this.callback.activity);
   }

   BindCardConfirmListener2(BankVerifyCallback callback, IosDialog dialog) {
      this.callback = callback;
      this.dialog = dialog;
   }
}
