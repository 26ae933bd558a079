/*
 * Opens StockBillDetailActivity for a tapped stock bill item by passing its id, after first
 * running the base ItemClickCallback handling.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.Stockbillitems;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;

public final class StockBillItemClickListener3 extends ItemClickCallback<Stockbillitems> {
   final StockBillSearchResultActivity activity;

   StockBillItemClickListener3(StockBillSearchResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(Stockbillitems item, int groupPosition, int position) {
      super.onItemClick(item, groupPosition, position);
      IntentHelper.startActivityWithLong(this.activity.context, item.getId(), StockBillDetailActivity.class);
   }
}
