package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import app.util.LogUtils;
import com.jalnetia.app.model.login.BaseResponse;

/**
 * Response handler that writes the body's message to the debug log on success.
 */
public final class ToastResponseCallback extends JsonResponseHandler<BaseResponse> {

    ToastResponseCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        // The body is used without a null check, so a successful response is expected to have one.
        LogUtils.logDebug(body.getMessage());
    }
}
