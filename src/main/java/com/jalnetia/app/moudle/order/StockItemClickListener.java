/*
 * Routes taps inside a stock list row by view id: preview opens TodeliverActivity, and change asks
 * StockListFragment for spec stock.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;

class StockItemClickListener extends ItemClickCallback<StockItem> {

    final StockListFragment owner;

    StockItemClickListener(StockListFragment stockListFragment) {
        owner = stockListFragment;
    }

    @Override
    public void onItemClick(StockItem item, int viewId, int position) {
        // The base callback runs first for every tap.
        super.onItemClick(item, viewId, position);
        switch (viewId) {
            case R.id.tv_prew://预览
                // The item and its position go with the intent.
                IntentHelper.startActivityWithObjectAndPosition(owner.activity, item, position, TodeliverActivity.class);
                break;
            case R.id.tv_change:
                owner.requestSpecStock(item, position);
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
