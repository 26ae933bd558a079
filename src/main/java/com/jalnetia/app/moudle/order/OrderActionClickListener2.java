package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * On click, passes the bound order and the fixed code 2 to OrderDetailActivity.openAuditing.
 */
class OrderActionClickListener2 implements View.OnClickListener {
   final OrderDetailActivity activity;
   final OrderDetail order;

   OrderActionClickListener2(OrderDetailActivity activity, OrderDetail order) {
      this.activity = activity;
      this.order = order;
   }

   @Override
   public void onClick(View view) {
      this.activity.openAuditing(this.order, 2);
   }
}
