package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * On click, passes the bound order and the fixed code 2 to OrderDetailActivity.access$3100.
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
      OrderDetailActivity.access$3100(this.activity, this.order, 2);
   }
}
