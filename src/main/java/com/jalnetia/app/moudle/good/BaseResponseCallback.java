/*
 * Handles a JSON call whose BaseResponse reply is ignored, for requests made only for their effect
 * on the server.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

public final class BaseResponseCallback extends JsonResponseHandler<BaseResponse> {

    BaseResponseCallback(){}

    @Override
    public void onSuccess(int statusCode, BaseResponse body){
        // The response is not used
    }
}
