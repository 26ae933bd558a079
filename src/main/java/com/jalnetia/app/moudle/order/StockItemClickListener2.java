/*
 * Forwards a tap on a spec's change button to StockAdapter's itemClickCallback. It passes the row
 * item, the R.id.tv_change view id and the spec index.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;

class StockItemClickListener2 implements View.OnClickListener {
    final StockAdapter adapter;

    final StockItem item;

    /**
     * Index of the spec within the item's product specs, as set by StockAdapter.
     */
    final int position;

    StockItemClickListener2(StockAdapter adapter, StockItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickCallback.onItemClick(this.item, R.id.tv_change, this.position);
    }
}
