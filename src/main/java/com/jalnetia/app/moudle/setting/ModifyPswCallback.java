/*
 * Finishes type 3 of ConfirmPswActivity. When the pay password change reply is non-null and OK, it
 * shows a success toast and closes that screen; otherwise the screen stays open.
 */
package com.jalnetia.app.moudle.setting;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class ModifyPswCallback extends JsonResponseHandler<BaseResponse> {
  final ConfirmPswActivity activity;

  ModifyPswCallback(ConfirmPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, BaseResponse response) {
    if (response != null && response.isOk()) {
      AppUtils.showToast(activity.context, "修改密码成功");
      activity.finish();
    }
  }
}
