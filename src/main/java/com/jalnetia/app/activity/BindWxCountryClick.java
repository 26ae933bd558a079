/*
 * Opens CountryActivity for a result when the country field on the bind screen is clicked. The
 * picker replies with the countryName and countryNumber extras.
 */
package com.jalnetia.app.activity;

import android.view.View;

import app.util.IntentHelper;

final class BindWxCountryClick implements View.OnClickListener {
    final BindWxActivity activity;

    BindWxCountryClick(BindWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityForResult(this.activity.context, CountryActivity.class);
    }
}
