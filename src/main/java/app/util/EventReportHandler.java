package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * Receives the report maps that PageTracker assembles on its executor (message what 0) and
 * uploads them from the main thread.
 */
final class EventReportHandler extends Handler {
    final PageTracker tracker;

    EventReportHandler(PageTracker tracker) {
        super(Looper.getMainLooper());
        this.tracker = tracker;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PageTracker.reportEvent(tracker, (Map) msg.obj);
        }
    }
}
