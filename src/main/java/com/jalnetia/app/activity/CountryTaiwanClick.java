/*
 * Returns the fixed choice 台湾 with dialing code +886 to the caller of CountryActivity, then closes
 * the picker.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CountryTaiwanClick implements View.OnClickListener {
    final CountryActivity activity;

    CountryTaiwanClick(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("countryName", "台湾");
        intent.putExtra("countryNumber", "+886");
        // The result is set before finish so the caller receives RESULT_OK together with these
        // extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
