/*
 * Logs a tracking event and then opens HomeProfitOrIndexActivity with type 3 through IntentHelper.
 * It shares that target activity with ProfitOrderClickListener, which passes type 2 instead, so
 * the type value is what sets the two screens apart.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.index.HomeProfitOrIndexActivity;

final class ProfitClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    ProfitClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03001", new String[]{"1029_03"});
        IntentHelper.startActivityWithType(fragment.fatherActivity, 3, HomeProfitOrIndexActivity.class);
    }
}
