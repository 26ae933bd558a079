/*
 * Returns the fixed choice 香港 with dialing code +852 to the caller of CountryActivity, then closes
 * the picker.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CountryHongKongClick implements View.OnClickListener {
    final CountryActivity activity;

    CountryHongKongClick(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("countryName", "香港");
        intent.putExtra("countryNumber", "+852");
        // The result must be set before finish, or the caller gets no extras back.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
