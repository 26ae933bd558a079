/*
 * Click listener that sends empty message 2 to the given handler and then dismisses the dialog, so
 * the handler's owner is told of the click.
 */
package app.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

final class SendDismissClickListener implements android.view.View.OnClickListener {
   SendDismissClickListener(Handler handler, Dialog dialog) {
      this.dialog = dialog;
      this.handler = handler;
   }

   public final void onClick(View view) {
      this.handler.sendEmptyMessage(2);
      this.dialog.dismiss();
   }

   private final Dialog dialog;
   private final Handler handler;
}
