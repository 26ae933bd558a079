/*
 * Click handler that starts WeChat binding through NewUserInfoActivity.bindWeChat when
 * WXEntryActivity reports it is available. Otherwise it shows a toast saying WeChat is not
 * installed.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.wxapi.WXEntryActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Ref;

final class WeChatClickListener implements View.OnClickListener {

    final NewUserInfoActivity activity;

    final Ref.ObjectRef host;

    WeChatClickListener(NewUserInfoActivity activity, Ref.ObjectRef host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        if (WXEntryActivity.isAvailable()) {
            NewUserInfoActivity.bindWeChat(activity);
        } else {
            // The toast uses the activity held in the ObjectRef, while binding uses the one passed
            // in directly, so both must be set.
            AppUtils.showToast((NewUserInfoActivity) host.element, "未安装微信");
        }
    }
}
