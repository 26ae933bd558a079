/*
 * Handles the reply to a request for a verification code. An OK reply toasts the verify_send
 * string; a null or failed reply shows nothing here.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.login.BaseResponse;

class VerifyCodeSendCallback extends JsonResponseHandler<BaseResponse> {
    final VerifyCodeActivity activity;

    VerifyCodeSendCallback(VerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.verify_send));
        }

    }

}
