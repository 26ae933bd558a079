/*
 * Handles a BaseResponse request whose success body is ignored; onSuccess is empty.
 */
package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

public final class SilentResponseCallback extends JsonResponseHandler<BaseResponse> {

    SilentResponseCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
    }
}
