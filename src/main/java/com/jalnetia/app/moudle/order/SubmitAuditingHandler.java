/*
 * Receives uploaded file paths on the handler's thread and passes them to the activity's
 * submitAudit.
 */
package com.jalnetia.app.moudle.order;

import android.os.Handler;
import android.os.Message;

class SubmitAuditingHandler extends Handler {
    final SubmitAuditingActivity activity;

    SubmitAuditingHandler(SubmitAuditingActivity activity){
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj is cast to String[], so every message sent here must carry one.
        String[] paths = (String[]) msg.obj;
        activity.submitAudit(paths);
    }
}
