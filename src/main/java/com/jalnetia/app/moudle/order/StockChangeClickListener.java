/*
 * Passes a tap on a stock row's change button to the adapter's item click listener, with the item,
 * the tv_change id and the row position.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;

class StockChangeClickListener implements View.OnClickListener {
    final StockItemAdapter2 adapter;
    final StockItem item;
    final int position;

    StockChangeClickListener(StockItemAdapter2 stockItemAdapter, StockItem stockItem, int i) {
        adapter = stockItemAdapter;
        item = stockItem;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // Requires itemClickListener to be set on the adapter before any click.
        adapter.itemClickListener.onItemClick(item, R.id.tv_change, position);
    }
}
