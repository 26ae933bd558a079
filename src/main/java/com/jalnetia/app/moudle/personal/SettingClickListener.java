/*
 * The activity is read from the fragment on each click rather than at construction. Whatever
 * fatherActivity holds at that moment is used to start SettingActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.setting.SettingActivity;

/**
 * Opens the settings screen from the owning fragment's activity.
 */
final class SettingClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(this.owner.fatherActivity, SettingActivity.class);
    }

    SettingClickListener(PersonalFragment fragment) {
        this.owner = fragment;
    }
}
