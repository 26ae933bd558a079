/*
 * Opens the product selection screen when the bound view in the order filter is clicked, starting
 * it from the filter activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.moudle.found.SelectProductActivity;
import app.util.IntentHelper;

final class SelectProductClickListener2 implements View.OnClickListener {
   final OrderFilterActivity activity;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivity(this.activity.context, SelectProductActivity.class);
   }

   SelectProductClickListener2(OrderFilterActivity orderFilterActivity) {
      this.activity = orderFilterActivity;
   }
}
