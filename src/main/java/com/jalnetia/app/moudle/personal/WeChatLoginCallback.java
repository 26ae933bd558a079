/*
 * Receives the result of WeChat authorization for NewUserInfoActivity. On error it closes the
 * progress dialog and shows the message; on success it sends the ids to the bind endpoint.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.http.PlatformApi;
import com.jalnetia.app.wxapi.WeChatCallBack;

public final class WeChatLoginCallback implements WeChatCallBack {
    final NewUserInfoActivity activity;

    @Override // com.jalnetia.app.wxapi.WeChatCallBack
    public void error(String msg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        // Only this error path closes the progress dialog here; on success, WeChatBindCallback
        // closes it once the server replies.
        DialogUtil.dismissProgress();
        AppUtils.showToast((Context) this.activity.context, msg);
    }

    @Override // com.jalnetia.app.wxapi.WeChatCallBack
    public void success(String accessToken, String openid, String unionid) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(openid, "openid");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(unionid, "unionid");
        // The same openid goes to the request and to the callback, so the id stored on the user
        // matches the one that was bound.
        PlatformApi.bindWechat(openid, accessToken, unionid, new WeChatBindCallback(this, openid));
    }

    WeChatLoginCallback(NewUserInfoActivity newUserInfoActivity) {
        this.activity = newUserInfoActivity;
    }
}
