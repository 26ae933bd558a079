/*
 * Receives the recording timer's messages: message 0 refreshes the elapsed-time label, and message
 * 1 ends the recording and reports it.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Message;

public final class RecordTimerHandler extends Handler {
   final RecordDialog dialog;

   @Override
	public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg != null && msg.what == 0) {
         StringBuilder builder;
         // The counter is in milliseconds, so dividing by 1000.0 gives seconds. Values below 10
         // get a leading 0, so 2300 shows "02.3s" and 12500 shows "12.5s".
         double millis = (double)RecordDialog.getSeconds(this.dialog);
         double seconds = millis / 1000.0D;
         String text;
         if(seconds< 10){
            builder = new StringBuilder();
            text = builder.append("0").append(seconds)
                 .append("s").toString();
         }else{
            builder = new StringBuilder();
            text =  builder.append(seconds)
                 .append("s").toString();
         }

         this.dialog.getTvSeconds().setText(text);
      } else if (msg != null && msg.what == 1) {
         // Clearing the flag first ends TimerRunnable's loop. Then the recorder stops, the
         // animation is cancelled, and the elapsed milliseconds and file path go to the listener,
         // if one is set.
         this.dialog.setRecording(false);
         this.dialog.getMAudioManager().stopRecording();
         this.dialog.getTranslateAnimation().cancel();
         RecordDialog.RecordListener listener = RecordDialog.getListener(this.dialog);
         if(listener!=null)
         {
            int recordedMillis = RecordDialog.getSeconds(this.dialog);
            String filePath = this.dialog.getMAudioManager().getCurrentFilePath();
            listener.onRecordFinished(recordedMillis, filePath);
         }

      }

   }

   RecordTimerHandler(RecordDialog dialog) {
      this.dialog = dialog;
   }
}
