/*
 * Long-press handler for a grid cell that sets the adapter's editing flag and redraws the grid.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final ImageGridAdapter adapter;

    @Override
    public boolean onLongClick(View v) {
        this.adapter.isEditing = true;
        this.adapter.notifyDataSetChanged();
        // Returning false leaves the long press unconsumed.
        return false;
    }

    ItemLongClickListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
