/*
 * Click listener that dismisses its dialog, whichever view was clicked.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements android.view.View.OnClickListener {
   DismissClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   public final  void onClick( View view) {
      this.dialog.dismiss();
   }

   private final Dialog dialog;
}
