/*
 * Opens WalletSettingActivity from MyWalletActivity through IntentHelper, using the activity's
 * context field and no extras.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.util.IntentHelper;

class WalletSettingClickListener2 implements View.OnClickListener {

    final MyWalletActivity activity;
    WalletSettingClickListener2(MyWalletActivity myWalletActivity) {
        this.activity = myWalletActivity;
    }

    @Override
    public void onClick(View v) {
        IntentHelper.startActivity(activity.context, WalletSettingActivity.class);
    }


}
