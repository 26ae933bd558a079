/*
 * Click handler that opens BankSelectActivity from the bank-verification screen.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class BankSelectClickListener implements View.OnClickListener {
    final BankVerifiedActivity activity;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivity(this.activity.context, BankSelectActivity.class);
    }

    BankSelectClickListener(BankVerifiedActivity activity) {
        this.activity = activity;
    }
}
