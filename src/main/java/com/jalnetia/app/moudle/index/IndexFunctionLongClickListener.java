package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

/**
 * Turns a long press on a grid item into edit mode followed by a drag of that item.
 */
class IndexFunctionLongClickListener implements AdapterView.OnItemLongClickListener {
    final IndexFunctionActivity activity;

    IndexFunctionLongClickListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view,
                                   final int position, long arg3) {
        activity.dragAdapter.setEditMode(true);
        activity.orderAdapter.setEditMode(true);
        activity.memberAdapter.setEditMode(true);
        activity.wealthAdapter.setEditMode(true);
        activity.titleLayout.setRightText("完成");
        // Parents may not intercept touches while the drag is being set up;
        // IndexFunctionScrollListener releases this once the drag starts.
        activity.dragGrid.requestDisallowInterceptTouchEvent(true);
        // The drag starts 200 ms later through DelayedItemActionRunnable, after the adapters have
        // switched mode.
        activity.dragGrid.postDelayed(new DelayedItemActionRunnable(this, position), 200L);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
