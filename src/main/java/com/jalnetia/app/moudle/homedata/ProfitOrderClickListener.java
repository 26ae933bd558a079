/*
 * Logs a tracking event and then opens HomeProfitOrIndexActivity with type 2 through IntentHelper.
 * It shares that target activity with ProfitClickListener, which passes type 3, so this value
 * alone chooses the screen the activity shows.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.moudle.index.HomeProfitOrIndexActivity;

final class ProfitOrderClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    ProfitOrderClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03003", new String[]{"1029_03"});
        IntentHelper.startActivityWithType(fragment.fatherActivity, 2, HomeProfitOrIndexActivity.class);
    }
}
