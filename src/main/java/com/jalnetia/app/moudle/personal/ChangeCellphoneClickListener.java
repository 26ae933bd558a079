/*
 * Click handler that opens BaseWebview on the change-cellphone URL from the current user's system
 * config. It appends the URL-encoded phone number and the session token as query parameters.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.util.AppUtils;
import app.util.IntentHelper;
import kotlin.jvm.internal.Ref;

final class ChangeCellphoneClickListener implements View.OnClickListener {

    final Ref.ObjectRef host;

    ChangeCellphoneClickListener(Ref.ObjectRef host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        try {
            NewUserInfoActivity activity = (NewUserInfoActivity) host.element;
            User user = AppUtils.getCurrentUser();
            SystemCofig systemConfig = user.getSystemConfig();
            String changeCellphone = systemConfig.getChangeCellphone();
            user = AppUtils.getCurrentUser();
            // The config URL is used as a prefix with no separator added, so it must already end
            // in "?" or "&". For example, a prefix ending in "?" and the phone 12345 give
            // "...?cellPhone=12345&token=...". Only the phone number is encoded; the token is
            // appended as it is.
            IntentHelper.startActivityWithString(activity,
                changeCellphone + "cellPhone=" + URLEncoder.encode(user.getCellphone(), "UTF-8")
                    + "&token=" + AppUtils.getToken(), BaseWebview.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
