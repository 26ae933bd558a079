/*
 * Runnable that scrolls the group-creation activity's scrollView to its right end with
 * fullScroll(FOCUS_RIGHT).
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

class ScrollToBottomTask implements Runnable {
    final CreatGroupActivity activity;

    ScrollToBottomTask(CreatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
