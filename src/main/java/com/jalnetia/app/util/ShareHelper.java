/*
 * Runs WeChat sign-in through WXEntryActivity and reports it to a social-SDK auth listener:
 * onStart comes first, then onError or onComplete.
 */
package com.jalnetia.app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalnetia.app.wxapi.WXEntryActivity;
import com.jalnetia.app.wxapi.WeChatCallBack;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * WeChat sign-in through WXEntryActivity, reported in the form of the social SDK's auth listener:
 * the bundle holds "uid" (the unionid, else the openid), "access_token" and "openid".
 */
public class ShareHelper {

    public static void doWechatAuth(Context context, final SocializeListeners.UMAuthListener listener) {
        listener.onStart(SHARE_MEDIA.WEIXIN);
        // Without WeChat installed the listener gets onError right after onStart, and no
        // authorization starts.
        if (!WXEntryActivity.isAvailable()) {
            listener.onError(new SocializeException("未安装微信"), SHARE_MEDIA.WEIXIN);
            return;
        }
        WXEntryActivity.authorizeByWechat(context, new WeChatCallBack() {
            @Override
            public void success(String access_token, String openId, String unionid) {
                Bundle values = new Bundle();
                // Example: a null or "" unionid falls back to openId, so uid is filled whenever
                // openId is.
                values.putString("uid", TextUtils.isEmpty(unionid) ? openId : unionid);
                values.putString("access_token", access_token);
                values.putString("openid", openId);
                listener.onComplete(values, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void error(String msg) {
                // The WeChat error message is wrapped unchanged in a SocializeException.
                listener.onError(new SocializeException(msg), SHARE_MEDIA.WEIXIN);
            }
        });
    }
}
