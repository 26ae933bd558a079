/*
 * Opens a spec change web page for a stock item, with a URL the adapter builds from the item's
 * keeper id and the spec id at the stored position.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.moudle.webview.SpecChangeWebActivity;
import app.util.IntentHelper;

class SpecClickListener implements View.OnClickListener {
    final StockItemAdapter2 adapter;
    final StockItem item;
    final int position;

    SpecClickListener(StockItemAdapter2 stockItemAdapter, StockItem stockItem, int i) {
        adapter = stockItemAdapter;
        item = stockItem;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // The position must lie within the item's spec list, or the get call throws.
        IntentHelper.startActivityWithString(adapter.getContext(), adapter.buildExchangeUrl(item.getKeeperId(), item.getProductSpecs().get(position).getProductSpecId()), SpecChangeWebActivity.class);
    }
}
