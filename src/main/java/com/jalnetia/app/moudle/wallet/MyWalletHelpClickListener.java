/*
 * Opens HelpMainActivity from MyWalletActivity when its help view is tapped, passing the activity
 * itself as the launching context.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.moudle.help.HelpMainActivity;

class MyWalletHelpClickListener implements View.OnClickListener {
    final MyWalletActivity activity;

    MyWalletHelpClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivity(this.activity, HelpMainActivity.class);
    }
}
