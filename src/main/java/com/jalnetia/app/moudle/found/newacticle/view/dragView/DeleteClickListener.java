/*
 * Delete handler for one image cell. It removes that path from the adapter, restores the add entry
 * if the grid was full, redraws, and then reports the removed path to the listener if one is set.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        // The position is fixed when the view is built; getView inflates new views with new
        // listeners after each data change.
        String removed = this.adapter.items.get(this.position);
        this.adapter.items.remove(this.position);
        if (!this.adapter.hasAddButton) {
            this.adapter.hasAddButton = true;
            this.adapter.items.add("");
        }

        this.adapter.notifyDataSetChanged();
        if (this.adapter.onItemRemovedListener != null) {
            this.adapter.onItemRemovedListener.onItemRemoved(removed);
        }

    }

    DeleteClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
