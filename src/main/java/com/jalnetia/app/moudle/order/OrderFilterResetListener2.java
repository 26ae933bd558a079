/*
 * Clears the product chosen in the order filter: a click sets the activity's selected product to
 * null, hides the product row and its delete icon, and shows the right arrow and tv_good text
 * again.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.resources.id.ResourceIds;

final class OrderFilterResetListener2 implements View.OnClickListener {
   final OrderFilterActivity activity;

   @Override
   public final void onClick(View view) {
      // Clearing the selection here keeps the filter state in step with the hidden product row.
      OrderFilterActivity.setSelectedProduct(this.activity, (Product) null);
      ViewVisibilityUtils.hide((LinearLayout) this.activity._$_findCachedViewById(ResourceIds.ll_product));
      ViewVisibilityUtils.hide((ImageView) activity._$_findCachedViewById(ResourceIds.im_delete));
      ViewVisibilityUtils.show((ImageView) activity._$_findCachedViewById(ResourceIds.im_right));
      ViewVisibilityUtils.show((TextView) activity._$_findCachedViewById(ResourceIds.tv_good));
   }

   OrderFilterResetListener2(OrderFilterActivity orderFilterActivity) {
      this.activity = orderFilterActivity;
   }
}
