/*
 * Handles the reply to a bank-card delete request sent from PayPswActivity after the pay password
 * is entered. On an ok reply it toasts, closes DeleteBankCardActivity through the activity stack
 * and finishes PayPswActivity itself. A not-ok reply or a network failure clears the password grid
 * instead, so the user can retype.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ActivityStackManager;

class DeleteBankCardCallback extends JsonResponseHandler<BaseResponse> {
    final PayPswActivity activity;

    DeleteBankCardCallback(PayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        // Clearing runs after the base handler's own failure handling has finished.
        this.activity.passwordView.clearPassword();
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            AppUtils.showToast((Context) this.activity.context, "删除银行卡成功");
            ActivityStackManager.getInstance().finishActivityByClass(DeleteBankCardActivity.class);
            this.activity.finish();
        } else {
            this.activity.passwordView.clearPassword();
        }

    }
}
