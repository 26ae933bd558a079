/*
 * Ends type 2 of ConfirmPswActivity. On a non-null OK reset reply, it shows a toast and opens
 * WalletSettingActivity through IntentHelper.startActivityClearTop. On any other reply, nothing
 * happens and the screen stays.
 */
package com.jalnetia.app.moudle.setting;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.moudle.wallet.WalletSettingActivity;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

class ResetPswCallback extends JsonResponseHandler<BaseResponse> {
  final ConfirmPswActivity activity;

  ResetPswCallback(ConfirmPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, BaseResponse response) {
    if (response != null && response.isOk()) {
      AppUtils.showToast(activity.context, "重置密码成功");
      IntentHelper.startActivityClearTop(activity.context, WalletSettingActivity.class);
    }
  }
}
