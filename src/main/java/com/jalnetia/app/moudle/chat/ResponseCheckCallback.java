/*
 * On success, calls isOks on a non-null BaseResponse body; a null body is skipped.
 */
package com.jalnetia.app.moudle.chat;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

public final class ResponseCheckCallback extends JsonResponseHandler<BaseResponse> {

    ResponseCheckCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null) {
            body.isOks();
        }
    }
}
