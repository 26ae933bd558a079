/*
 * Turns a tapped row of the country list into the picker's result. The row's phone code and name
 * go back with RESULT_OK, and the picker closes.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;

import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.country.CountrySortModel;

public final class CountryItemClickListener extends ItemClickCallback<CountrySortModel> {
    final CountryActivity activity;

    @Override
    public void onItemClick(CountrySortModel item, int position, int viewType) {
        super.onItemClick(item, position, viewType);
        Intent intent = new Intent();
        // The extra keys are the same as those of the fixed-country buttons, so callers read one
        // format however the country was picked.
        intent.putExtra("countryNumber", item.phone);
        intent.putExtra("countryName", item.name);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    CountryItemClickListener(CountryActivity activity) {
        super();
        this.activity = activity;
    }
}
