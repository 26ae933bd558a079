/*
 * Reads the bank card submission reply by its code string. "200" moves the bank verification flow
 * to its next step, "2060" asks the user whether to bind the card anyway, and any other code shows
 * the server message as a toast. A null response is ignored.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.dialog.IosDialog;

public final class BankCardSubmitCallback extends JsonResponseHandler<BaseResponse> {
    final CompanyBankVerifiedAcitivity activity;

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null) {
            if ("200".equals(response.getCode())) {
                CompanyBankVerifiedAcitivity.onNextClick(this.activity);
            } else if ("2060".equals(response.getCode())) {
                IosDialog dialog = new IosDialog(this.activity.context);
                dialog.setTitle("温馨提示");
                dialog.setContent("银行卡号可能不正确,是否绑定?");
                // "否" (no) only closes the dialog. "是" (yes) closes it and then continues exactly
                // as code 200 does.
                dialog.setButtons("否", new DialogDismissListener(dialog), "是", new BindCardConfirmListener(this, dialog));
                dialog.show();
            } else {
                AppUtils.showToast((Context) this.activity.context, response.getMessage());
            }
        }
    }

    BankCardSubmitCallback(CompanyBankVerifiedAcitivity activity) {
        this.activity = activity;
    }
}
