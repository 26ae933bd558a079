/*
 * Confirm handler for the bind-card dialog built in BankSelectItemClickListener. It first
 * dismisses that dialog, then calls BankSelectActivity.invokeRequestBanks with the owner's
 * activity, the card id turned into text and the account holder name.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.jalnetia.app.model.verified.BankData;
import com.obratra.baselib.view.dialog.IosDialog;

final class BankBindConfirmListener implements DialogInterface.OnClickListener {
   final BankData bankData;
   /**
    * Holder whose element is the IosDialog; it is read only when the button is clicked.
    */
   final kotlin.jvm.internal.Ref.ObjectRef dialog;
   final BankSelectItemClickListener owner;

   BankBindConfirmListener(BankSelectItemClickListener owner, kotlin.jvm.internal.Ref.ObjectRef dialog, BankData bankData) {
      this.owner = owner;
      this.dialog = dialog;
      this.bankData = bankData;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ((IosDialog)this.dialog.element).dismiss();
      BankSelectActivity.invokeRequestBanks(this.owner.activity, String.valueOf(this.bankData.getUserBankCardId()), this.bankData.getBankAccountName());
   }
}
