/*
 * Defers the background and attribute load until the first global layout pass, then does nothing
 * on every later pass.
 */
package com.jalnetia.app.moudle.authorization;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AuthorizationActivity activity;

    GlobalLayoutListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.firstLayout) {
            // The flag is cleared before loading, so later layout passes cannot start a second
            // load.
            activity.firstLayout = false;
            activity.loadData();
        }
    }
}
