/*
 * Tap handler that logs a tracking event, sets the integral screen's refresh flag, and opens the
 * points web page in BaseWebview with the current user's open id and password appended as query
 * parameters.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.webview.BaseWebview;

final class IntegralPointsClickListener implements View.OnClickListener {
    final IntegralActivity integralActivity;

    IntegralPointsClickListener(IntegralActivity activity) {
        this.integralActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        PageTracker.Companion.getInstance().trackEvent(integralActivity.context, "1032_02001", new String[]{"1032_02"});
        IntegralActivity.setNeedRefresh(integralActivity, true);
        Activity context = integralActivity.context;
        MbbAplication app = MbbAplication.getAppContext();
        User user = app.getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        String url = systemConfig.getPointsUrl();
        app = MbbAplication.getAppContext();
        user = app.getCurrentUser();
        // 'username=' is appended directly, so the configured points URL must already end ready
        // for a parameter; e.g. "base?" becomes "base?username=<openId>&password=<password>".
        url = url + "username=" + user.getOpenId();
        app = MbbAplication.getAppContext();
        user = app.getCurrentUser();
        // The finished URL is passed to BaseWebview as its string extra.
        IntentHelper.startActivityWithString(context, url + "&password=" + user.getPassword(), BaseWebview.class);
    }
}
