/*
 * Handles the server reply to a bank-card bind request from BankInfoActivity, branching on the
 * response code string. Code 200 finishes the flow through onBankInfoSuccess. Code 2060 opens a
 * yes/no dialog whose listeners either just dismiss it or also call onBankInfoSuccess. Any other
 * code shows a transparent dialog and toasts the server message, and a null response does nothing.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.DialogUtil;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.dialog.IosDialog;

class BankCardBindCallback extends JsonResponseHandler<BaseResponse> {
    final BankInfoActivity activity;

    BankCardBindCallback(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        if (response != null) {
            // Codes are compared as strings, so a non-null response must carry a non-null code.
            if (response.getCode().equals("200")) {
                this.activity.onBankInfoSuccess();
            } else if (response.getCode().equals("2060")) {
                // The card number may be wrong; let the user decide whether to bind anyway
                DialogUtil.dismissAllDialogs();
                IosDialog dialog = new IosDialog(this.activity.context);
                dialog.setTitle("温馨提示");
                dialog.setContent("银行卡号可能不正确,是否绑定?");
                // Both listeners receive this callback and the dialog, so each can dismiss the
                // dialog and, through the callback, reach the activity.
                dialog.setButtons("否", new CancelBindDialogListener(this, dialog), "是", new ConfirmBindDialogListener(this, dialog));
                dialog.show();
            } else {
                DialogUtil.showTransparentDialog(this.activity.context);
                AppUtils.showToast((Context) this.activity.context, response.getMessage());
            }
        }

    }
}
