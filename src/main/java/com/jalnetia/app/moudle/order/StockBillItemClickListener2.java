/*
 * Item callback for StockBillListFragment that opens StockBillDetailActivity for the clicked stock
 * bill. It passes the bill id through IntentHelper.startActivityWithLong with the fragment's
 * parent activity as context.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.Stockbillitems;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.IntentHelper;

public final class StockBillItemClickListener2 extends ItemClickCallback<Stockbillitems> {
    final StockBillListFragment stockFragment;

    @Override
    public void onItemClick(Stockbillitems item,
                            int position,
                            int childPosition
    ) {
        super.onItemClick(item, position, childPosition);
        IntentHelper.startActivityWithLong(stockFragment.fatherActivity, item.getId(), StockBillDetailActivity.class);
    }

    StockBillItemClickListener2(StockBillListFragment stockFragment) {
        this.stockFragment = stockFragment;
    }
}
