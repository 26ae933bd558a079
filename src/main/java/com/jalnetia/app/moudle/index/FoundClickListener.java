/*
 * Click handler that logs a tracking event and then opens FoundListActivity, passing the text of
 * R.string.found_colledge as the string extra. The fragment supplies both the host activity and
 * the resource lookup.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.found.FoundListActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

class FoundClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    FoundClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(fragment.fatherActivity, "1022009", new String[]{"1022"});
        IntentHelper.startActivityWithString(this.fragment.fatherActivity,
                this.fragment.getString(R.string.found_colledge),
                FoundListActivity.class);
    }
}
