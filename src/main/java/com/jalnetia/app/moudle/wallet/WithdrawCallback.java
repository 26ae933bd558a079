/*
 * Handles the reply to a withdrawal submitted from WithDrwalsInActivity. An ok reply toasts that
 * funds arrive in two to three working days and returns to MyWalletActivity, clearing the screens
 * above it. onFinish re-enables the next button that WithdrawSubmitClickListener disabled.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

import com.jalnetia.app.model.login.BaseResponse;

class WithdrawCallback extends JsonResponseHandler<BaseResponse> {
    final WithDrwalsInActivity activity;

    WithdrawCallback(WithDrwalsInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.nextButton.setEnabled(true);
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null && response.isOk()) {
            AppUtils.showToast((Context) this.activity.context, "提现成功，两到三个工作日到账");
            IntentHelper.startActivityClearTop(this.activity.context, MyWalletActivity.class);
        }

    }
}
