/*
 * Receives the reply to the bindAppUser request that SettingActivity sends on logout. onSuccess
 * has an empty body, so the reply causes no action.
 */
package com.jalnetia.app.moudle.setting;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;

class LogoutCallback extends JsonResponseHandler<BaseResponse> {
  final SettingActivity activity;

  LogoutCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, BaseResponse response) {
  }
}
