/*
 * Receives a message whose payload is a string array, appends the activity's current httpUrls
 * after those strings and submits the combined array for audit through the activity.
 */
package com.jalnetia.app.moudle.order;

import android.os.Handler;
import android.os.Message;

import app.util.AppUtils;

class AuditResultHandler extends Handler
{

    AuditResultHandler(EditSubmitAuditingActivity editsubmitauditingactivity)
    {
        activity = editsubmitauditingactivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // The payload must be a String array; any other object fails this cast.
        String astring[] = (String[])message.obj;
        String astring1[] = activity.httpUrls.toArray(new String[activity.httpUrls.size()]);
        EditSubmitAuditingActivity.access$submitAudit(activity, AppUtils.concatArrays(astring, astring1));
    }

    final EditSubmitAuditingActivity activity;
}
