/*
 * Starts HomeInventoryActivity with the string "PHYSICAL" through IntentHelper, then logs a
 * tracking event; the to-deliver and united listeners differ from it only in that string and the
 * event id.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class PhysicalInventoryClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    PhysicalInventoryClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithString(fragment.fatherActivity, "PHYSICAL", HomeInventoryActivity.class);
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03011", new String[]{"1029_03"});
    }
}
