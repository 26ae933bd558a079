/*
 * On dismissal, clears every pending message and callback from the RecordDialog's handler, so
 * queued timer or stop messages never reach a closed dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

final class DismissCleanupListener implements DialogInterface.OnDismissListener {
   final RecordDialog dialog;

   @Override
	public final void onDismiss(DialogInterface dialog) {
      this.dialog.getHandler().removeCallbacksAndMessages(null);
   }

   DismissCleanupListener(RecordDialog recordDialog) {
      this.dialog = recordDialog;
   }
}
