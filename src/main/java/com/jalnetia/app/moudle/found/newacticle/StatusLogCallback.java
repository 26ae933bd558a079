/*
 * Response handler that only logs the HTTP status code on success and does nothing when the
 * request finishes.
 */
package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StatusLogCallback extends JsonResponseHandler<BaseResponse> {
    StatusLogCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        // Throws if body is null, so the status code is logged only for a non-null body.
        Intrinsics.checkParameterIsNotNull(body, "body");
        LogUtils.logInfo("statusCode:" + statusCode);
    }

    @Override
    public void onFinish() {
    }
}
