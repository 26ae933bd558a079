/*
 * Closes the message dialog kept in the shared holder when its single button is pressed.
 * BankCreateCallback fills the holder before showing the dialog, so element is set by click time.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

final class BankDialogDismissListener implements DialogInterface.OnClickListener {
   final kotlin.jvm.internal.Ref.ObjectRef dialog;

   BankDialogDismissListener(kotlin.jvm.internal.Ref.ObjectRef dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ((MessageDialog)this.dialog.element).dismiss();
   }
}
