/*
 * Starts HomeInventoryActivity with the string "UNITED" through IntentHelper, then logs a tracking
 * event. The same activity serves the physical and to-deliver listeners, and the string tells it
 * which inventory to show.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

final class UnitedInventoryClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    UnitedInventoryClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithString(fragment.fatherActivity, "UNITED", HomeInventoryActivity.class);
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03012", new String[]{"1029_03"});
    }
}
