/*
 * Handles the change button in a StockFragment stock row by choosing one spec of the clicked
 * StockItem and loading pack conversion rules for it.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class StockSpecChooseItemClickListener extends ItemClickCallback<StockItem> {
    StockSpecChooseItemClickListener(StockFragment fragment) {
        this.fragment = fragment;
    }

    final StockFragment fragment;


    @Override
    public void onItemClick(StockItem t, int viewId, int position) {
        if (viewId == R.id.tv_change) {
            // position indexes the item's product specs, and get throws if it is out of range.
            fragment.orderId = t.getProductSpecs().get(position).getProductSpecId();
            // The pack adapter is rebuilt for the chosen spec id before loadConvertRules runs, and
            // pageSize keeps the spec position.
            fragment.packAdapter = new ChangePackAdapter2(fragment.activity, fragment.packChanges, R.layout.item_stockpack_choose, fragment.orderId);
            fragment.pageSize = position;
            fragment.selectedItem = t;
            StockFragment.loadConvertRules(fragment, fragment.orderId);
        }
    }
}
