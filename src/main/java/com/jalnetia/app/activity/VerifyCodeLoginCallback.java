/*
 * Handles the login reply sent from the verify code screen.
 */
package com.jalnetia.app.activity;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;

class VerifyCodeLoginCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final VerifyCodeActivity activity;

    VerifyCodeLoginCallback(VerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<LoginData> body) {
        if (body != null && body.isOk()) {
            // On an OK reply the invite code screen is started first and the login data is saved
            // next. The verify screen is not finished and stays beneath.
            IntentHelper.startActivity(this.activity.context, InviteCodeActivity.class);
            MbbAplication.getApp().saveLogin(body.getData());
        }

    }

}
