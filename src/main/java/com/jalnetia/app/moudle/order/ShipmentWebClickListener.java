/*
 * Opens ShipmentWebView for the keeper of the first stock item, passing the keeper id as text.
 * With no stock items the click does nothing and no tracking event is recorded.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.StockItem;

import app.util.IntentHelper;
import app.util.PageTracker;

class ShipmentWebClickListener implements View.OnClickListener {
   final UnitedStockFragment holder;

   ShipmentWebClickListener(UnitedStockFragment holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      if(this.holder.stockItems.size() > 0) {
         PageTracker.Companion.getInstance().trackEvent(this.holder.activity, "1023_01003", new String[]{"1023_01"});
         IntentHelper.startActivityWithString(this.holder.activity, "" + this.holder.stockItems.get(0).getKeeperId(), ShipmentWebView.class);
      }
   }
}
