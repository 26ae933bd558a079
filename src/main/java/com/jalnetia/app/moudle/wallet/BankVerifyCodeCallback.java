/*
 * Tells the user a verification code was sent for the bank-info form by toasting the verify_send
 * string when the response is ok. Null or not-ok responses are silent here.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.R;
import com.jalnetia.app.model.login.BaseResponse;

class BankVerifyCodeCallback extends JsonResponseHandler<BaseResponse> {
    final BankInfoActivity activity;

    BankVerifyCodeCallback(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.verify_send));
        }

    }
}
