/*
 * Skips the welcome wait: it cancels the activity's timer and sends message 0 at once, so the
 * handler routes the user immediately.
 */
package com.jalnetia.app.activity;

import android.view.View;

class WelcomeSkipClick implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeSkipClick(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.time.cancel();
        this.activity.handler.sendEmptyMessage(0);
    }
}
