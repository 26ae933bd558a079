/*
 * Puts the index function page into edit mode when any grid item is long-pressed.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

class IndexEditModeLongClickAltListener implements AdapterView.OnItemLongClickListener {
    final IndexFunctionActivity activity;

    IndexEditModeLongClickAltListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The right title text set here acts as the edit-mode flag, because the icon item-click
        // listeners compare against it to skip navigation.
        this.activity.titleLayout.setRightText("完成");
        this.activity.dragAdapter.setEditMode(true);
        this.activity.orderAdapter.setEditMode(true);
        this.activity.memberAdapter.setEditMode(true);
        this.activity.wealthAdapter.setEditMode(true);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
