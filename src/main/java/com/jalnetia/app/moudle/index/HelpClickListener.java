/*
 * Click handler that logs a tracking event through PageTracker and then opens HelpMainActivity
 * from the fragment's host activity. It keeps no state beyond the fragment reference.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.moudle.help.HelpMainActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

class HelpClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    HelpClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity, "1022025", new String[]{"1022"});
        IntentHelper.startActivity(fragment.fatherActivity, HelpMainActivity.class);
    }
}
