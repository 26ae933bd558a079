/*
 * Opens CountryActivity for a result from the reset password screen. The picker replies with the
 * countryName and countryNumber extras.
 */
package com.jalnetia.app.activity;

import android.view.View;

import app.util.IntentHelper;

class RestPswCountryClick implements View.OnClickListener {
    final RestPswActivity activity;

    RestPswCountryClick(RestPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityForResult(this.activity.context, CountryActivity.class);
    }
}
