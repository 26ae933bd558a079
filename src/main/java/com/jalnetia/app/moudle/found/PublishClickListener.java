/*
 * Click listener that opens PublishActivity from the host fragment's activity without any extras.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

import app.util.IntentHelper;

class PublishClickListener implements View.OnClickListener {
    final FoundFragment host;

    PublishClickListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivity(this.host.fatherActivity, PublishActivity.class);
    }
}
