/*
 * Starts HomeInventoryActivity with the string "TODELIVER" through IntentHelper, then logs a
 * tracking event. The same activity serves the physical and united listeners, and the string tells
 * it which inventory to show.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class ToDeliverClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    ToDeliverClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithString(fragment.fatherActivity, "TODELIVER", HomeInventoryActivity.class);
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03013", new String[]{"1029_03"});
    }
}
