/*
 * Confirm button for the possibly-wrong card number dialog. It dismisses the dialog first, then
 * moves the bank verification activity held by the submitting callback on to its next step.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class BindCardConfirmListener implements DialogInterface.OnClickListener {
   final BankCardSubmitCallback callback;
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
      CompanyBankVerifiedAcitivity.onNextClick(this.callback.activity);
   }

   BindCardConfirmListener(BankCardSubmitCallback callback, IosDialog dialog) {
      this.callback = callback;
      this.dialog = dialog;
   }
}
