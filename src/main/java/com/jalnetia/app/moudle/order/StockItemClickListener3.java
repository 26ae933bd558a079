/*
 * Handles clicks inside a stock row of UnitedStockFragment. The position argument carries the
 * clicked view id, and childPosition is the spec index within the item. tv_change prepares a pack
 * change and requests pack options, and tv_frozen opens the frozen stock detail page.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.IntentHelper;

class StockItemClickListener3 extends ItemClickCallback<StockItem> {
    final UnitedStockFragment stockActivity;

    @Override
    public void onItemClick(StockItem item, int position, int childPosition) {

        switch (position) {
            case R.id.tv_change:
                // The spec id is taken at childPosition, so that index must lie within the item's
                // spec list. The adapter, the index and the item are all set on the fragment
                // before requestChangePack runs.
                stockActivity.selectedSpecId =
                        item.getProductSpecs().get(childPosition).getProductSpecId();
                stockActivity.changePackAdapter = new ChangePackAdapter2(
                        stockActivity.fatherActivity, stockActivity.changePackList, R.layout.item_stockpack_choose,
                        stockActivity.selectedSpecId
                );
                stockActivity.selectedPosition = childPosition;
                stockActivity.selectedItem = item;
                stockActivity.requestChangePack(stockActivity.selectedSpecId);
                break;
            case R.id.tv_frozen:
                //跳转到冻结库存明细的页面
                IntentHelper.startActivityWithIntLongObject(stockActivity.fatherActivity, childPosition, stockActivity.orderId, item, FrozenStockDetailActivity.class);
                break;
        }
    }

    StockItemClickListener3(UnitedStockFragment stockActivity) {
        this.stockActivity = stockActivity;
    }
}
