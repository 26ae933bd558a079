/*
 * Receives the result of the invite code check.
 */
package com.jalnetia.app.activity;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

class InviteCodeSendCallback extends JsonResponseHandler<BaseResponse> {
    final InviteCodeSubmitClick owner;

    InviteCodeSendCallback(InviteCodeSubmitClick owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        // Only a non-null OK reply moves on, by calling requestWxPay on the activity reached
        // through the click that sent the request.
        if (body != null && body.isOk()) {
            this.owner.activity.requestWxPay();
        }

    }

}
