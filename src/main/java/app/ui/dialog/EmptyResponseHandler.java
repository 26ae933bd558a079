/*
 * Only the typed onSuccess is emptied, so parsing, the 401 login-expiry check and the dialog
 * dismissal in onFinish still run.
 */
package app.ui.dialog;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

/**
 * Response handler that ignores the result.
 */
public final class EmptyResponseHandler extends JsonResponseHandler<BaseResponse> {

    EmptyResponseHandler() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
    }

}
