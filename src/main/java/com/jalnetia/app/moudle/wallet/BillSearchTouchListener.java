/*
 * Touch handler that hides the bill-search activity's panel layout when a finger lifts, and
 * consumes every touch event it receives.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.MotionEvent;
import android.view.View;

class BillSearchTouchListener implements View.OnTouchListener {
    final BillSearchActivity activity;

    BillSearchTouchListener(BillSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            activity.hidePanel(activity.panelLayout);
        }
        // Returning true for every action, including ACTION_DOWN, is what keeps the later
        // ACTION_UP coming to this listener.
        return true;
    }
}
