/*
 * Stop button handler that posts message 1, taking the same stop path RecordTimerHandler runs at
 * the 60 s limit.
 */
package app.ui.dialog;

import android.view.View;

final class StopClickListener implements View.OnClickListener {
   final RecordDialog dialog;

   @Override
	public final void onClick(View v) {
      this.dialog.getHandler().sendEmptyMessage(1);
   }

   StopClickListener(RecordDialog dialog) {
      this.dialog = dialog;
   }
}
