/*
 * Background task queued by trackEvent. It resolves the page id the same way as
 * TrackActivityRunnable, taking the first key or else getPageId, then sends the page event with
 * the stored event id.
 */
package app.util;

import android.app.Activity;

final class TrackPageRunnable implements Runnable {
   TrackPageRunnable(PageTracker owner, String[] key, Activity context, String eventId) {
      this.owner = owner;
      this.key = key;
      this.context = context;
      this.eventId = eventId;
   }

    public void run() {
        String pageId;
        //可变参数为空
        if (this.key.length == 0) {
            //根据传递的页面获取页面id
            pageId = this.owner.getPageId( this.context);
            //判空
            if (pageId == null || pageId.length() == 0) {
                // With no key and no known page id, the event is dropped.
                return;
            }
        } else {
            // Only the first key is used; any further keys are ignored.
            pageId = this.key[0];
        }

        PageTracker tracker = this.owner;
        Activity activity = this.context;


        tracker.sendPageEvent( activity, pageId, this.eventId);
    }

    private final String[] key;
    private final Activity context;
    private final String eventId;
    private final PageTracker owner;
}
