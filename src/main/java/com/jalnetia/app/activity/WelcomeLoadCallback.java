/*
 * Receives the welcome image list and passes it to the welcome handler as message 1. Only a
 * non-null reply for which isOks holds does this.
 */
package com.jalnetia.app.activity;

import android.os.Message;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.WelcomeBean;

import java.util.List;

class WelcomeLoadCallback extends JsonResponseHandler<SuperRequest<List<WelcomeBean>>> {
    final WelcomeHandler owner;

    WelcomeLoadCallback(WelcomeHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<WelcomeBean>> body) {
        if (body != null && body.isOks()) {
            Message message = new Message();
            message.what = 1;
            message.obj = body.getData();
            owner.activity.handler.sendMessage(message);
            // Removing the pending message 0 cancels the 3 second fallback, so routing then waits
            // for the timer that message 1 started.
            owner.activity.handler.removeMessages(0);
        }

    }
}
