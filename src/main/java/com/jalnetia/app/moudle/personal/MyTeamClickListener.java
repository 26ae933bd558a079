/*
 * Tap handler that opens the team web page for the profile's user in BaseWebview, unless that user
 * has no direct team members.
 */
package com.jalnetia.app.moudle.personal;

import android.net.Uri;
import android.view.View;

import app.util.IntentHelper;
import app.util.PrefsHelper;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.webview.BaseWebview;

class MyTeamClickListener implements View.OnClickListener {
    final MyInfoActivity myInfoActivity;

    MyTeamClickListener(MyInfoActivity activity) {
        this.myInfoActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (myInfoActivity.user.getDirectTeamSize() == 0) return;
        // Appends the stored token (empty if none is saved), the URL-encoded nickname and the user
        // id to the configured team URL, which must already end ready for a parameter.
        IntentHelper.startActivityWithString(myInfoActivity,
                MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getMyTeamSelfUrl() + "token=" + PrefsHelper.getString("token", "") + "&userName=" + Uri.encode(myInfoActivity.user.getNickname()) + "&userId=" + myInfoActivity.user.getUserId()
                , BaseWebview.class);
    }
}
