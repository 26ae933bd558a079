/*
 * Clear-button handler on StockBillFilterActivity. It drops the selected product spec, then swaps
 * the views back to their empty state: the product row and delete icon are hidden, and the arrow
 * icon and tv_good prompt are shown.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;

final class StockBillFilterClearClickListener implements View.OnClickListener {

   StockBillFilterClearClickListener(StockBillFilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // A null spec means no product is selected; the visibility changes below bring the screen in
      // line with that.
      this.activity.setSelectedProductSpec((Product.ProductSpec)null);
      ViewVisibilityUtils.hide((LinearLayout)this.activity._$_findCachedViewById(ResourceIds.ll_product));
      ViewVisibilityUtils.hide((ImageView)this.activity._$_findCachedViewById(ResourceIds.im_delete));
      ViewVisibilityUtils.show((ImageView)this.activity._$_findCachedViewById(ResourceIds.im_right));
      ViewVisibilityUtils.show((TextView)this.activity._$_findCachedViewById(ResourceIds.tv_good));
   }

   final StockBillFilterActivity activity;
}
