/*
 * Handler that, on any message, calls the preview activity's openFile with its downloadFile and
 * false; the message's what value is ignored.
 */
package com.jalnetia.app.moudle.circle;

import android.os.Handler;
import android.os.Message;

class PreviewRefreshHandler extends Handler {
    final NotiPrewActivity activity;

    PreviewRefreshHandler(NotiPrewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.openFile(activity.downloadFile, false);
    }
}
