/*
 * Returns the fixed choice 澳门 with dialing code +853 to the caller of CountryActivity, then closes
 * the picker.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CountryMacauClick implements View.OnClickListener {
    final CountryActivity activity;

    CountryMacauClick(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("countryName", "澳门");
        intent.putExtra("countryNumber", "+853");
        // The result is set before finish so the caller receives RESULT_OK together with these
        // extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
