/*
 * On click, logs a PageTracker event for the host fragment's activity, then starts
 * TeamManageActivity from it.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.moudle.team.TeamManageActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

class TeamManageClickListener implements View.OnClickListener {
    final IndexFragment host;

    TeamManageClickListener(IndexFragment fragment) {
        host = fragment;
    }

    @Override
    public void onClick(View it) {
        // Tracked before the activity starts, under the same one-element array as the other
        // index-screen listeners.
        PageTracker.companion.getInstance().trackEvent(host.fatherActivity, "1022002", new String[]{"1022"});
        IntentHelper.startActivity(host.fatherActivity, TeamManageActivity.class);
    }

}
