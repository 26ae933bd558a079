/*
 * Click listener that records a tracking event for the host fragment's activity. It then opens
 * DocumentFilterActivity, handing it the fragment's discoveryType.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

class FilterClickListener implements View.OnClickListener {
    final FoundFragment host;

    FilterClickListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(this.host.fatherActivity, "1016009", new String[]{"1016"});
        IntentHelper.startActivityWithString(this.host.fatherActivity, this.host.discoveryType, DocumentFilterActivity.class);
    }
}
