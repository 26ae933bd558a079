package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class StockSpecItemClickListener extends ItemClickCallback<StockItem> {

    StockSpecItemClickListener(StockActivity activity) {
        this.activity = activity;
    }

    final StockActivity activity;

    @Override
    public void onItemClick(StockItem t, int viewId, int position) {
        // Only the change button reacts; other view ids in the row are ignored.
        if (viewId == R.id.tv_change) {
            // The spec at position in the item's product specs gives the id used for both the new
            // pack adapter and loadStockDetail.
            this.activity.orderId = t.getProductSpecs().get(position).getProductSpecId();
            this.activity.packAdapter = new ChangePackAdapter2(this.activity.context, activity.changePackItems, R.layout.item_stockpack_choose, activity.orderId);
            // pageType receives the spec's position within the item, and selectedStockItem keeps
            // the clicked row, so later steps can find the chosen spec.
            this.activity.pageType = position;
            this.activity.selectedStockItem = t;
            this.activity.loadStockDetail(activity.orderId);
        }
    }
}
