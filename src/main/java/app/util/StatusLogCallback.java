/*
 * Response handler that on success only logs the HTTP status code at info level; the response body
 * is not read.
 */
package app.util;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

final class StatusLogCallback extends JsonResponseHandler<BaseResponse> {
    StatusLogCallback() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        LogUtils.logInfo("statusCode:" + statusCode);
    }
}
