/*
 * Plain View click listener that sends the user of UpgradePaySuccessActivity to MainActivity
 * through startActivityClearTop. It does the same as the title-bar back listener.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.activity.MainActivity;

import app.util.IntentHelper;

class GoMainClickListener implements View.OnClickListener {
    final UpgradePaySuccessActivity activity;

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityClearTop(activity.context, MainActivity.class);
    }

    GoMainClickListener(UpgradePaySuccessActivity upgradePaySuccessActivity) {
        activity = upgradePaySuccessActivity;
    }
}
