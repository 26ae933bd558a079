/*
 * Receives the reply to the set-pay-password request sent by NewPayPswSubmitClickListener. Only an
 * ok reply continues, by calling the activity's submitPassword; any other reply ends here with
 * nothing done.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.login.BaseResponse;

class NewPayPswResultCallback extends JsonResponseHandler<BaseResponse> {
    final NewPayPswSubmitClickListener owner;

    NewPayPswResultCallback(NewPayPswSubmitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            this.owner.activity.submitPassword();
        }

    }
}
