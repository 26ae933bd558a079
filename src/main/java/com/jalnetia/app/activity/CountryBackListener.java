/*
 * Closes the country picker when the title bar's left button is tapped, without setting any
 * result.
 */
package com.jalnetia.app.activity;

import com.obratra.baselib.view.QTitleLayout;

final class CountryBackListener implements QTitleLayout.OnLeftClickListener {
    final CountryActivity activity;

    CountryBackListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
