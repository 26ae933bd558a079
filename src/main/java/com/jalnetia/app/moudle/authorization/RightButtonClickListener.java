/*
 * The title bar's right button logs a tracking event, then starts save mode 1, which writes the
 * image to the images directory and shows its path.
 */
package com.jalnetia.app.moudle.authorization;

import com.obratra.baselib.view.QTitleLayout;

import app.util.PageTracker;

class RightButtonClickListener implements QTitleLayout.OnRightClickListener {
    final AuthorizationActivity activity;

    RightButtonClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1032_10001", new String[]{"1032_10"});
        activity.saveImage(1);
    }
}
