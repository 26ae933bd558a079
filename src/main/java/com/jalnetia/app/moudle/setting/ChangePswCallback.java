/*
 * Handles the server reply to the login password change sent by NewPswClickListener. On a non-null
 * OK response it shows a success toast, logs the user out through the application object, and
 * opens the login screen as a new task from the activity on top of the stack. Any other reply does
 * nothing here.
 */
package com.jalnetia.app.moudle.setting;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ActivityStackManager;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

class ChangePswCallback extends JsonResponseHandler<BaseResponse> {
  final NewPswClickListener owner;

  ChangePswCallback(NewPswClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(int statusCode, BaseResponse response) {
    if (response != null && response.isOk()) {
      AppUtils.showToast(owner.activity.context, "修改成功");
      MbbAplication.getApp().logout();
      IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(),
          LoginActivity.class);
    }
  }
}
