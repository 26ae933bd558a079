/*
 * The save button logs a tracking event, then starts save mode 2, which writes the image into the
 * app's private files directory.
 */
package com.jalnetia.app.moudle.authorization;

import android.view.View;

import app.util.PageTracker;

class SaveClickListener implements View.OnClickListener {
    final AuthorizationActivity activity;

    SaveClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1032_10002", new String[]{"1032_10"});
        activity.saveImage(2);

    }
}
