/*
 * Handles the reply to a bank-card check made while resetting a password. When the response is ok
 * and its data flag is true, it opens ConfirmPswActivity with the activity's params map and type
 * 2. When the flag is false it toasts a failure message, and a null or not-ok response is ignored.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

import com.jalnetia.app.model.wallet.CheckBankCardResponse;
import com.jalnetia.app.moudle.setting.ConfirmPswActivity;

import java.util.HashMap;

class BankCardCheckCallback extends JsonResponseHandler<CheckBankCardResponse> {
    final BankInfoActivity activity;

    BankCardCheckCallback(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, CheckBankCardResponse response) {
        if (response != null && response.isOk()) {
            // getData() is unboxed as a boolean, and a true value is the only path to the next
            // screen.
            if (response.getData()) {
                HashMap map = new HashMap();
                map.put("cellphone", this.activity.params.get("cellphone"));
                map.put("phoneCode", this.activity.params.get("phoneCode"));
                IntentHelper.startActivityWithMapAndType(this.activity.context, activity.params, 2, ConfirmPswActivity.class);
            } else {
                AppUtils.showToast((Context) this.activity.context, "重置密码校验信息失败");
            }
        }

    }
}
