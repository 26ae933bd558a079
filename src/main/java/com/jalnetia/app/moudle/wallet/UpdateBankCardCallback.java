/*
 * Handles the bank card replacement response for BankInfoActivity. There are three outcomes: a
 * success toast followed by closing the screen, an alert dialog for one server code, or a toast
 * with the server's message.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.dialog.MessageDialog;

class UpdateBankCardCallback extends JsonResponseHandler<BaseResponse> {

    final BankInfoActivity activity;
    UpdateBankCardCallback(BankInfoActivity bankInfoActivity) {
        this.activity = bankInfoActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        // DialogUtil.dismissAllDialogs runs before any branch, including when the response is
        // null.
        DialogUtil.dismissAllDialogs();
        if (response != null && response.isOks()) {
            AppUtils.showToast((Context) activity.context, "更换银行卡成功");
            // The screen is closed by class through ActivityStackManager rather than by calling
            // activity.finish().
            ActivityStackManager.getInstance().finishActivityByClass(BankInfoActivity.class);

        }else if (response != null && response.getCode().equals("1143")) {
            MessageDialog dialog = new MessageDialog(activity.context);
            dialog.setTitle("很抱歉");
            dialog.setMessage(response.getMessage());
            dialog.showPositiveButton("我知道了", new DismissAlertListener(this, dialog));
            dialog.show();
        }
        else if (response != null) {
            // Any other non-null response shows its message as a toast. A null response shows
            // nothing.
            AppUtils.showToast((Context) activity.context, response.getMessage());

        }
    }




}
