/*
 * Routes item button clicks on the pack-change list to the activity. The add button raises the
 * item's change count and the reduction button lowers it, each passing the item and its position.
 * Clicks on any other view id are ignored.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class StockChangePackItemListener extends ItemClickCallback<ChangePackData> {
    final StockChangePackActivity activity;

    StockChangePackItemListener(StockChangePackActivity stockChangePackActivity) {
        this.activity = stockChangePackActivity;
    }

    @Override
    public void onItemClick(ChangePackData changePackData, int view, int position) {
        if (view == R.id.add_button) {
            this.activity.increaseChangeNum(changePackData, position);
        } else if (view == R.id.reduction_button) {
            this.activity.decreaseChangeNum(changePackData, position);
        }
    }
}
