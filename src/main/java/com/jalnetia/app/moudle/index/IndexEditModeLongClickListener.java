/*
 * Switches the index function page into edit mode on a long press of an item.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

class IndexEditModeLongClickListener implements AdapterView.OnItemLongClickListener {

    final IndexFunctionActivity activity;

    IndexEditModeLongClickListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // All four adapters are switched together so every section shows its edit state at once.
        activity.titleLayout.setRightText("完成");
        activity.dragAdapter.setEditMode(true);
        activity.orderAdapter.setEditMode(true);
        activity.memberAdapter.setEditMode(true);
        activity.wealthAdapter.setEditMode(true);
        // Returning false reports the long press as not consumed by this listener.
        return false;
    }
}
