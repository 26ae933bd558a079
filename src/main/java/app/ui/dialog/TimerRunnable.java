/*
 * Counts recording time off the UI thread. While the dialog reports recording, it adds 100 to the
 * elapsed milliseconds after each 100 ms sleep and posts message 0 to refresh the label. At 60000
 * it clears the flag and posts message 1 before that refresh, which ends the loop.
 */
package app.ui.dialog;

import app.util.LogUtils;

final class TimerRunnable  implements Runnable {
   final RecordDialog dialog;
   @Override
	public final void run() {
      try {
         while(this.dialog.isRecording()) {
            Thread.sleep(100L);
            int elapsed = RecordDialog.getSeconds(this.dialog);
            RecordDialog recordDialog = dialog;
            RecordDialog.setSeconds(recordDialog,elapsed + 100);
            StringBuilder logText = new StringBuilder();
            LogUtils.logDebugWithTag("dev", logText.append(RecordDialog.getSeconds(this.dialog)).append("s").toString());
            if (RecordDialog.getSeconds(this.dialog) >= 60 * 1000) {
               this.dialog.setRecording(false);
               this.dialog.getHandler().sendEmptyMessage(1);
            }

            this.dialog.getHandler().sendEmptyMessage(0);
         }
      } catch (InterruptedException e) {
         // let the interruption escape run() unchanged
         throw sneakyThrow(e);
      }

   }

   TimerRunnable(RecordDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * The unchecked cast to an erased type parameter lets a checked exception be thrown without
    * being declared. The RuntimeException return type only lets callers write "throw".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
