/*
 * Handles the server check of a bank card and SMS code in the password-reset flow. When the
 * response is OK and its data flag is true, ConfirmPswActivity opens with the activity's paramMap
 * and type 2. An OK response with a false flag shows a failure toast, and a failed or null
 * response does nothing.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.wallet.CheckBankCardResponse;
import com.jalnetia.app.moudle.setting.ConfirmPswActivity;

import java.util.HashMap;
import java.util.Map;

class VerifyCodeCallback extends JsonResponseHandler<CheckBankCardResponse> {
    final BankVerifyCodeActivity activity;
    /**
     * The SMS code that was sent with this check.
     */
    final String phoneCode;

    VerifyCodeCallback(BankVerifyCodeActivity bankVerifyCodeActivity, String str) {
        this.activity = bankVerifyCodeActivity;
        this.phoneCode = str;
    }

    @Override
    public void onSuccess(int i, CheckBankCardResponse checkBankCardResponse) {
        if (checkBankCardResponse != null && checkBankCardResponse.isOk()) {
            // getData is a boolean; false means the check did not pass.
            if (checkBankCardResponse.getData()) {
                Map hashMap = new HashMap();
                hashMap.put("cellphone", this.activity.paramMap.get("cellphone"));
                hashMap.put("phoneCode", this.phoneCode);
                IntentHelper.startActivityWithMapAndType(this.activity.context, this.activity.paramMap, 2, ConfirmPswActivity.class);

            } else {
                AppUtils.showToast((Context) this.activity.context, "重置密码校验信息失败");
            }
        }
    }
}
