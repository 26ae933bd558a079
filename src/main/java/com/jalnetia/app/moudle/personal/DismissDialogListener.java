/*
 * Button listener that dismisses the IosDialog captured at construction. It ignores the
 * DialogInterface passed to onClick.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   final IosDialog dialog;

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      this.dialog.dismiss();
   }

   DismissDialogListener(IosDialog dialog) {
      this.dialog = dialog;
   }
}
