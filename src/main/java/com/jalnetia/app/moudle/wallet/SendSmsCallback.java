/*
 * Reports the outcome of the SMS verification-code request on the bank verification screen. A
 * toast with the verify_send string appears only for an OK response; failures and a null response
 * show nothing.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.login.BaseResponse;

class SendSmsCallback extends JsonResponseHandler<BaseResponse> {
    final BankVerifyCodeActivity activity;

    SendSmsCallback(BankVerifyCodeActivity bankVerifyCodeActivity) {
        this.activity = bankVerifyCodeActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.verify_send));
        }
    }
}
