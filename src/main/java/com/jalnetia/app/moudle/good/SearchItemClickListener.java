/*
 * Item click handler for the goods search list that opens GoodsDetailActivity for the tapped
 * product.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import app.util.IntentHelper;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
   final GoodSearchActivity activity;

   SearchItemClickListener(GoodSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // ListView positions count header views, so they are subtracted: with one header, position 3
      // maps to products index 2.
      IntentHelper.startActivityWithObjectAndPosition(this.activity.context, this.activity.products.get(position - this.activity.listView.getHeaderViewsCount()), 1, GoodsDetailActivity.class);
   }
}
