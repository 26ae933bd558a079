/*
 * The person-info button logs a tracking event, then starts save mode 3, which writes the image
 * and uploads it.
 */
package com.jalnetia.app.moudle.authorization;

import android.view.View;

import app.util.PageTracker;

class PersonInfoClickListener implements View.OnClickListener {
    final AuthorizationActivity activity;

    PersonInfoClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1032_10003", new String[]{"1032_10"});
        activity.saveImage(3);

    }
}
