/*
 * Dialog button handler that dismisses the IosDialog it was built with, not the DialogInterface it
 * is given.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogDismissListener implements DialogInterface.OnClickListener {
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      this.dialog.dismiss();
   }

   DialogDismissListener(IosDialog dialog) {
      this.dialog = dialog;
   }
}
