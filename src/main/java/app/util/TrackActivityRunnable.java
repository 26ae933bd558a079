/*
 * Background task queued by trackPage that reports a page view with no event. It uses the first
 * key when one was given, otherwise the activity's page id from getPageId.
 */
package app.util;

import android.app.Activity;

final class TrackActivityRunnable implements Runnable {

    public void run() {
        String pageId;
        //可变参数为空
        if (this.key.length == 0) {
            //根据传递的页面获取页面id
            pageId = this.owner.getPageId( this.activity);
            //判空
            if (pageId == null || pageId.length() == 0) {
                // Activities without a known page id are skipped without any report.
                return;
            }
        } else {
            pageId = this.key[0];
        }

        PageTracker tracker = this.owner;
        Activity activity = this.activity;


        // Mask 4 makes the static bridge force the event id to null.
        PageTracker.sendPageEvent( tracker, activity, pageId, null, 4, null);
   }


    TrackActivityRunnable( PageTracker owner, final String[] key,  Activity activity) {
      this.owner = owner;
      this.key = key;
      this.activity = activity;
   }

   private final String[] key;
   private final Activity activity;
   private final PageTracker owner;
}
