/*
 * Handles a tap on the bank card screen's add control by opening CheckPswActivity through
 * IntentHelper, using the activity's context field.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.util.IntentHelper;

class AddBankCardClickListener implements View.OnClickListener {

    final BankCardActivity activity;
    AddBankCardClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentHelper.startActivity(activity.context, CheckPswActivity.class);
    }


}
