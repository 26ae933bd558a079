/*
 * Handles the server's reply to a WeChat bind request started by WeChatLoginCallback. On success
 * it stores the open id on the app's current user, sets the binding label on the owner's activity,
 * and shows a success toast.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.User;

public final class WeChatBindCallback extends JsonResponseHandler<BaseResponse> {
    final WeChatLoginCallback owner;
    final String openId;

    WeChatBindCallback(WeChatLoginCallback weChatLoginCallback, String str) {
        this.owner = weChatLoginCallback;
        this.openId = str;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // The progress dialog is closed first, so it goes away on both failure and success.
        DialogUtil.dismissProgress();
        // A null or failed response shows an error toast and returns here.
        if (baseResponse == null || !baseResponse.isOk()) {
            AppUtils.showToast((Context) this.owner.activity.context, "绑定微信失败");
            return;
        }
        MbbAplication app = MbbAplication.getAppContext();
        // Throws if the application context is null instead of continuing.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
        User currentUser = app.getCurrentUser();
        if (currentUser != null) {
            // The open id is saved on the in-memory user before the label changes, so later reads
            // of the user see the binding.
            currentUser.setWechatOpenId(this.openId);
            TextView textView = (TextView) this.owner.activity._$_findCachedViewById(ResourceIds.tv_wechat_binding);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_wechat_binding");
            textView.setText("已绑定");
            AppUtils.showToast((Context) this.owner.activity.context, "绑定微信成功");
            return;
        }
        // A successful bind with no current user ends in a NullPointerException; the throw null
        // after it never runs.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
