/*
 * Timer task that clears chat notifications. On API 26 and above it deletes the whole mbbChat
 * channel. Below that it cancels only the notification with the stored id.
 */
package app.util;

import android.app.NotificationManager;
import android.os.Build;

import java.util.TimerTask;

final class ClearNotificationTask extends TimerTask {
   ClearNotificationTask(NotificationManager notificationManager,  int notificationId) {
      this.notificationManager = notificationManager;
      this.notificationId = notificationId;
   }

   public void run() {
      // Channels exist only from API 26. The stored id is used only on older devices.
      if(Build.VERSION.SDK_INT >= 26) {
         this.notificationManager.deleteNotificationChannel("mbbChat");
      } else {
         this.notificationManager.cancel(this.notificationId);
      }

   }

   private final NotificationManager notificationManager;
   private final int notificationId;
}
