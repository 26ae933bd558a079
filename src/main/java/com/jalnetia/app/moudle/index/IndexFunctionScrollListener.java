package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.OnDragListener;

/**
 * Hands touch interception back to the grid's parents as soon as a drag starts, undoing the
 * long-click listener's request. The end of a drag does nothing.
 */
class IndexFunctionScrollListener implements OnDragListener {
    final IndexFunctionActivity activity;

    IndexFunctionScrollListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragStart(int num) {
        activity.dragGrid.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onDragEnd(int num) {
    }

}
