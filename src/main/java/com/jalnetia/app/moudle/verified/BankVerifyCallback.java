/*
 * Routes the server reply to a bank card verification request: code "200" goes straight to the
 * verify-code step, code "2060" asks the user first, and any other code shows the server's message
 * as a toast; a null response does nothing.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.dialog.IosDialog;

public final class BankVerifyCallback extends JsonResponseHandler<BaseResponse> {
   final BankVerifiedActivity activity;

   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      if (response != null) {
         if ("200".equals(response.getCode())) {
            BankVerifiedActivity.invokeGoToVerifyCode(this.activity);
         } else if ("2060".equals(response.getCode())) {
            // The card number looks wrong: let the user decide whether to bind it anyway
            IosDialog dialog = new IosDialog(this.activity.context);
            dialog.setTitle("温馨提示");
            dialog.setContent("银行卡号可能不正确,是否绑定?");
            // The "否" button only closes the dialog; "是" closes it and continues to the
            // verify-code step, the same as a "200" reply.
            dialog.setButtons("否", new DialogDismissListener2(dialog), "是", new BindCardConfirmListener2(this, dialog));
            dialog.show();
         } else {
            AppUtils.showToast((Context)this.activity.context, response.getMessage());
         }
      }

   }

   BankVerifyCallback(BankVerifiedActivity activity) {
      this.activity = activity;
   }
}
