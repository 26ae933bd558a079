/*
 * Click handler that opens ShippingActivity through IntentHelper for the bound order. It passes
 * that order's id and the flag true, using the adapter's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.IntentHelper;

final class OrderShipClickListener implements View.OnClickListener {
   final OrderDetail order;
   final OrderDetailAdapter3 adapter;
   final OrderDetail itemOrder;
   final int position;

   @Override
   public final void onClick(View view) {
      IntentHelper.startActivityWithLongAndFlag(this.adapter.getContext(), this.order.getOrderId(), true, ShippingActivity.class);
   }

   OrderShipClickListener(OrderDetail order, OrderDetailAdapter3 adapter, OrderDetail itemOrder, int position) {
      this.order = order;
      this.adapter = adapter;
      this.itemOrder = itemOrder;
      this.position = position;
   }
}
