/*
 * Click handler on the bank-verification screen that opens CountryActivity for a result. The
 * choice returns through the hosting activity's onActivityResult.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.activity.CountryActivity;

final class CountryClickListener implements View.OnClickListener {
    final BankVerifiedActivity activity;

    CountryClickListener(BankVerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.startActivityForResult(this.activity.context, CountryActivity.class);
    }
}
