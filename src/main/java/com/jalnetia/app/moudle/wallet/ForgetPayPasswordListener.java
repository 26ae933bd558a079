/*
 * Click handler for a wallet-settings row that opens BankCardActivity through IntentHelper,
 * passing the type value 1.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import app.util.IntentHelper;

class ForgetPayPasswordListener implements View.OnClickListener {
    final WalletSettingActivity activity;

    ForgetPayPasswordListener(WalletSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityWithType(activity.context, 1, BankCardActivity.class);
    }
}
