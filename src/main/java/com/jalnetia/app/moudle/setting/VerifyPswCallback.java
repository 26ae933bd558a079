/*
 * Moves ConfirmPswActivity from stage 1 to stage 2 once the server accepts the old pay password.
 * It stores that password, sets step to 2, clears the input and relabels the screen. A rejected or
 * null reply leaves the screen in stage 1.
 */
package com.jalnetia.app.moudle.setting;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

class VerifyPswCallback extends JsonResponseHandler<BaseResponse> {
  final ConfirmPswActivity activity;
  /**
   * The value sent for checking, kept so it becomes verifiedPsw only on success.
   */
  final String psw;

  VerifyPswCallback(ConfirmPswActivity activity, String psw) {
    this.activity = activity;
    this.psw = psw;
  }

  @Override
  public void onSuccess(int statusCode, BaseResponse response) {
    if (response != null && response.isOk()) {
      activity.verifiedPsw = psw;
      activity.step = 2;
      activity.inputEdit.setText("");
      activity.showSetNewPsw();
    }
  }
}
