/*
 * Accepts the platform's response to push client registration and does nothing with a successful
 * result.
 */
package com.jalnetia.app.push;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

public final class BaseResponseCallback extends JsonResponseHandler<BaseResponse> {
    BaseResponseCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {

    }
}
