/*
 * Handles the login reply after WeChat sign-in for LoginActivity. onFinish dismisses the progress
 * dialog whatever the outcome. An isOks() reply goes on to handleLoginResult, and a reply whose
 * code is "1120" calls WXEntryActivity.getUserInfo with the two strings kept from construction.
 * Other replies are ignored.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.wxapi.WXEntryActivity;

import app.http.JsonResponseHandler;
import app.util.DialogUtil;

class WeChatUserInfoCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final LoginActivity activity;
    final String first;
    final String second;

    WeChatUserInfoCallback(LoginActivity loginActivity, String firstValue, String secondValue) {
        activity = loginActivity;
        first = firstValue;
        second = secondValue;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        DialogUtil.dismissProgress();
    }

    @Override
    public void onSuccess(int code, SuperRequest<LoginData> result) {
        if(result != null && result.isOks()) {
            activity.handleLoginResult(result.getData());
        } else if(result != null && "1120".equals(result.getCode())) {
            WXEntryActivity.getUserInfo(activity.context, first, second);
        }

    }
}
