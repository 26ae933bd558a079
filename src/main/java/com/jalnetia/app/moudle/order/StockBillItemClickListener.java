/*
 * Opens the stock bill detail screen for a tapped list entry, passing the entry's id as a long;
 * position and view type are not used.
 */
package com.jalnetia.app.moudle.order;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.Stockbillitems;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class StockBillItemClickListener extends ItemClickCallback<Stockbillitems> {
   final StcokBillActivity activity;

   StockBillItemClickListener(StcokBillActivity activity){
      this.activity = activity;
   }

   @Override
   public void onItemClick(Stockbillitems obj, int position, int viewType) {
      IntentHelper.startActivityWithLong(activity.context, obj.getId(), StockBillDetailActivity.class);
   }
}
