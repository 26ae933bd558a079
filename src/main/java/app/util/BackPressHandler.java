/*
 * Implements a press-back-twice-to-exit rule. The first back press shows a hint toast and posts a
 * reset two seconds later on the main looper. A second press inside that window cancels the shared
 * toast and sends the app home through ActivityStackManager. ExitResetTask clears the pending flag
 * once the delay expires.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ActivityStackManager;

public class BackPressHandler {

   public boolean handleKeyDown( int keyCode, KeyEvent event) {
      switch(keyCode) {
      case KeyEvent.KEYCODE_BACK:
         // True only while an earlier press is less than 2000 ms old.
         if(this.exitPending) {
            Toast toast = AppUtils.toast;
            if(toast != null) {
               toast.cancel();
            }
            ActivityStackManager.getInstance().goHome( this.context);
         } else {
            this.exitPending = true;
            AppUtils.showToast( this.context,  this.context.getString(R.string.exit_hint));
            // If back is not pressed again within 2000 ms, the reset runs and the next press shows
            // the hint again.
            this.handler.postDelayed(this.resetExitTask, 2000L);
         }

         // Back is reported as handled in both branches. Other keys return false so the caller can
         // process them.
         return true;
      default:
         break;
      }

   return  false;
   }

   public BackPressHandler(Context context) {
      this.exitPending = false;

      this.resetExitTask = new ExitResetTask( this);
      this.context = context;
      this.handler = new Handler(Looper.getMainLooper());
   }

   private Context context;
   Handler handler;
   boolean exitPending;
   Runnable resetExitTask;
}
