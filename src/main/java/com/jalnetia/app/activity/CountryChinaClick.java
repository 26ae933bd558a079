/*
 * Returns the fixed choice 中国 with dialing code +86 to whatever started CountryActivity, then
 * closes the picker.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CountryChinaClick implements View.OnClickListener {
    final CountryActivity activity;

    CountryChinaClick(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("countryName", "中国");
        intent.putExtra("countryNumber", "+86");
        // The result is set before finish so the caller receives RESULT_OK together with these
        // extras.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
