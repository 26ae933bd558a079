/*
 * Reacts to the bank-card bind request sent from the verification-code screen. On success it shows
 * a toast, closes the screen that began the flow, opens VerifiedFinishActivity on the add path,
 * and finishes this screen. Code 1143 shows a dialog with the server message, other failures show
 * the message as a toast, and a null response does nothing.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.VerifiedFinishActivity;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.dialog.MessageDialog;

class BindBankCallback extends JsonResponseHandler<BaseResponse> {
    final BankVerifyCodeActivity activity;

    BindBankCallback(BankVerifyCodeActivity bankVerifyCodeActivity) {
        this.activity = bankVerifyCodeActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOks()) {
            // verifyType "verifited" marks the add-card path; any other value is handled as
            // replacing an existing card.
            if (!this.activity.verifyType.equals("verifited")) {
                AppUtils.showToast((Context) this.activity.context, "更换实名银行卡成功");
                ActivityStackManager.getInstance().finishActivityByClass(BankInfoActivity.class);
            } else {
                AppUtils.showToast((Context) this.activity.context, "添加实名银行卡成功");
                ActivityStackManager.getInstance().finishActivityByClass(BankVerifiedActivity.class);
                IntentHelper.startActivity(this.activity.context, VerifiedFinishActivity.class);
            }
            this.activity.finish();
        } else if (baseResponse == null || !baseResponse.getCode().equals("1143")) {
            if (baseResponse != null) {
                AppUtils.showToast((Context) this.activity.context, baseResponse.getMessage());
            }
        } else {
            MessageDialog messageDialog = new MessageDialog(this.activity.context);
            messageDialog.setTitle("很抱歉");
            messageDialog.setMessage(baseResponse.getMessage());
            // The dialog's single button just dismisses it, leaving the user on this screen.
            messageDialog.showPositiveButton("我知道了", new DismissDialogListener(this, messageDialog));
            messageDialog.show();
        }
    }
}
