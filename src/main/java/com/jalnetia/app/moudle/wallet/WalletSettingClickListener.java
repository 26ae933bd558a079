/*
 * Opens the password confirmation screen from wallet settings on each tap, passing type 3 through
 * IntentHelper.startActivityWithType.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.setting.ConfirmPswActivity;

class WalletSettingClickListener implements View.OnClickListener {
    final WalletSettingActivity activity;

    WalletSettingClickListener(WalletSettingActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        IntentHelper.startActivityWithType(activity.context, 3, ConfirmPswActivity.class);
    }
}
