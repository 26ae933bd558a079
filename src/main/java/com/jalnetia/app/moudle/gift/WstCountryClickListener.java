package com.jalnetia.app.moudle.gift;

import android.view.View;

import com.jalnetia.app.activity.CountryActivity;

import app.util.IntentHelper;

/**
 * Opens the country code picker; its answer comes back to the login screen as request 201.
 */
final class WstCountryClickListener implements View.OnClickListener {

    final WstLoginActivity activity;

    @Override
    public final void onClick(View v) {
        IntentHelper.startActivityForResult(this.activity, CountryActivity.class);
    }

    WstCountryClickListener(WstLoginActivity activity) {
        this.activity = activity;
    }
}
