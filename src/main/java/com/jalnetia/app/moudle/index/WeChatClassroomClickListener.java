/*
 * Click handler that logs a tracking event with the activity's context, then calls the activity's
 * static launchMiniProgram with that activity as the argument.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.PageTracker;

final class WeChatClassroomClickListener implements View.OnClickListener {
    final WeChatClassroomActivity activity;

    @Override
    public final void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1024_07001",
                new String[]{"1024_07"});
        WeChatClassroomActivity.launchMiniProgram(this.activity);
    }

    WeChatClassroomClickListener(WeChatClassroomActivity weChatClassroomActivity) {
        this.activity = weChatClassroomActivity;
    }
}
