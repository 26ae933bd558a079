/*
 * Handles the server reply to creating a verified bank card. On an ok reply it shows a success
 * toast, opens VerifiedFinishActivity, closes any BankVerifiedActivity on the activity stack and
 * finishes the bank selection screen. Any other reply whose code is not "1143" gets no feedback
 * here.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.dialog.MessageDialog;

public final class BankCreateCallback extends JsonResponseHandler<BaseResponse> {
   final BankSelectActivity activity;

   BankCreateCallback(BankSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(int statusCode, BaseResponse response) {
      if(response != null && response.isOk()) {
         AppUtils.showToast((Context)this.activity.context, "创建实名银行卡成功");
         IntentHelper.startActivity(this.activity.context, VerifiedFinishActivity.class);
         ActivityStackManager.getInstance().finishActivityByClass(BankVerifiedActivity.class);
         this.activity.finish();
      } else if(kotlin.jvm.internal.Intrinsics.areEqual(response != null?response.getCode():null, "1143")) {
         // Reached only when the reply code equals "1143"; areEqual is null-safe, so a null reply
         // skips this branch. The dialog goes into a holder so that BankDialogDismissListener can
         // close it from its button.
         kotlin.jvm.internal.Ref.ObjectRef dialogRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
         dialogRef.element = new MessageDialog(this.activity);
         ((MessageDialog)dialogRef.element).setTitle("很抱歉");
         ((MessageDialog)dialogRef.element).setMessage(response.getMessage());
         ((MessageDialog)dialogRef.element).showPositiveButton("我知道了", new BankDialogDismissListener(dialogRef));
         ((MessageDialog)dialogRef.element).show();
      }

   }
}
