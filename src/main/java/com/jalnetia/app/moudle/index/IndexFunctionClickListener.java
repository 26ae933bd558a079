/*
 * Click handler for an IndexFragment control: it records a tracking event through PageTracker
 * against the fragment's host activity, then opens IndexFunctionActivity from that activity.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

class IndexFunctionClickListener implements View.OnClickListener {
    final IndexFragment owner;

    @Override
    public void onClick(View v) {
        PageTracker.Companion.getInstance().trackEvent(this.owner.fatherActivity, "1022004", new String[]{"1022"});
        IntentHelper.startActivity(this.owner.fatherActivity, IndexFunctionActivity.class);
    }

    IndexFunctionClickListener(IndexFragment owner) {
        this.owner = owner;
    }

}
