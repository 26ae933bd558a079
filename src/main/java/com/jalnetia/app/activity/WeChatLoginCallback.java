/*
 * Bridges WeChat authorisation to LoginActivity: an error appears as a toast, and a success passes
 * the openid, access token and union id to submitLogin.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import com.jalnetia.app.wxapi.WeChatCallBack;

import app.util.AppUtils;

class WeChatLoginCallback implements WeChatCallBack {
    final LoginActivity activity;

    WeChatLoginCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void error(String error) {
        AppUtils.showToast((Context) activity.context, error);
    }

    @Override
    public void success(String openid, String access_token, String union_id) {
        activity.submitLogin(openid, access_token, union_id);
    }
}
