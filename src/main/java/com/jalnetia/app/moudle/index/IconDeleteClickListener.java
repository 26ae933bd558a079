/*
 * Handles a tap on the corner image of one icon row in IndexIconAdapter2. Unless the item at the
 * captured position is already selected, it reports that item and position to the adapter's click
 * callback.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.model.index.IndexIconBean;

class IconDeleteClickListener implements View.OnClickListener {
    IconDeleteClickListener(IndexIconAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final IndexIconAdapter2 adapter;
    final int position;

    @Override
    public void onClick(View v) {
        if (!this.adapter.items.get(this.position).isSelect()) {
            // Adapter type 1 reports action code 1, and any other type reports code 2.
            if (this.adapter.type == 1) {
                this.adapter.notifyItemClick(1, this.adapter.items.get(this.position), this.position);
            } else {
                this.adapter.notifyItemClick(2, this.adapter.items.get(this.position), this.position);
            }
        }
    }
}
