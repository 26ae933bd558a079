package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.setting.SettingActivity;

/**
 * Opens the settings screen from the owning fragment's activity.
 */
final class OpenSettingClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivity(this.owner.activity, SettingActivity.class);
    }

    OpenSettingClickListener(PersonalFragment fragment) {
        this.owner = fragment;
    }
}
