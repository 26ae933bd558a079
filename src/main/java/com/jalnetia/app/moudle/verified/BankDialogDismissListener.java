package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

/**
 * Closes the MessageDialog kept in the shared holder.
 */
final class BankDialogDismissListener implements DialogInterface.OnClickListener {
   final h.c.b.s dialog;

   BankDialogDismissListener(h.c.b.s dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      ((MessageDialog)this.dialog.a).dismiss();
   }
}
