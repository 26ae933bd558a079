/*
 * Opens CountryActivity for a result when the country view of BankInfoActivity is tapped. The pick
 * comes back as an activity result, so nothing in this listener reads it.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.activity.CountryActivity;

class CountryPickClickListener implements View.OnClickListener {
    final BankInfoActivity activity;

    CountryPickClickListener(BankInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityForResult(this.activity.context, CountryActivity.class);
    }
}
