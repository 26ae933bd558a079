/*
 * Routes a login reply for LoginActivity. A single user goes on to handleLoginResult, and a list
 * of users goes to WstSelectSupplierActivity. Either way, AppUtils.setMultiUser records which case
 * applied together with the cellphone given at construction.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.moudle.gift.WstSelectSupplierActivity;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;

class LoginSuccessCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final LoginActivity activity;
    final String cellphone;

    LoginSuccessCallback(LoginActivity loginActivity, String s) {
        activity = loginActivity;
        cellphone = s;
    }

    @Override
    public void onSuccess(int code, SuperRequest<LoginData> result) {
        if(result != null && result.isOk()) {
            // A single user takes precedence over the multi-user list; if both are null, nothing
            // happens.
            if(result.getData().getUser() != null) {
                AppUtils.setMultiUser(false, cellphone);
                activity.handleLoginResult(result.getData());
            } else if(result.getData().getMultiUsers() != null) {
                AppUtils.setMultiUser(true, cellphone);
                // Hands the multi-user list and the trimmed password text from the login screen to
                // the selection screen.
                IntentHelper.startActivityWithObjectAndValue(activity, result.getData().getMultiUsers(), activity.passwordInput.getText().toString().trim(), WstSelectSupplierActivity.class);
            }
        }
    }
}
