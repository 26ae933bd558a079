/*
 * Applies the server's threshold and ratio to the add-red-packet activity when the reminder reply
 * is ok.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.ReminderBean;
import app.http.JsonResponseHandler;

public final class ReminderCallback extends JsonResponseHandler<SuperRequest<ReminderBean>> {

    final AddConsunmerRPActivity activity;

    @Override
    public void onSuccess(int i, SuperRequest<ReminderBean> request) {
        if (request != null && request.isOk()) {
            AddConsunmerRPActivity addConsunmerRPActivity = this.activity;
            // The server's integer threshold is scaled down by 10000 in float arithmetic, so 50000
            // becomes 5.0 and 12345 becomes 1.2345.
            addConsunmerRPActivity.setThreshold(((float)request.getData().getThreshold()) / 10000f);
            this.activity.setUnitAmount(request.getData().getRatio());
        }
    }

    ReminderCallback(AddConsunmerRPActivity addConsunmerRPActivity) {
        this.activity = addConsunmerRPActivity;
    }
}
