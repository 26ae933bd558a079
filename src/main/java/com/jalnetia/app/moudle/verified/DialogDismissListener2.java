/*
 * Dialog button handler that only dismisses the dialog it was built with and changes nothing else;
 * the "否" button of the card dialog is one user.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogDismissListener2 implements DialogInterface.OnClickListener {
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialog, int whichButton) {
      this.dialog.dismiss();
   }

   DialogDismissListener2(IosDialog dialog) {
      this.dialog = dialog;
   }
}
