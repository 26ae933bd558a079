/*
 * Item-click callback for OrderListFragment2's list. It opens DeliverydetailActivity for the
 * clicked order, passing the order id as a long through IntentHelper, after the base onItemClick
 * has run.
 */
package com.jalnetia.app.moudle.order;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener2 extends ItemClickCallback<OrderDetail> {

   @Override
   public void onItemClick(OrderDetail item, int position, int viewType) {
      // A null item throws here before any navigation.
      Intrinsics.checkParameterIsNotNull(item, "item");
      super.onItemClick(item, position, viewType);
      IntentHelper.startActivityWithLong(this.owner.activity, item.getOrderId(), DeliverydetailActivity.class);
   }

   OrderItemClickListener2(OrderListFragment2 owner) {
      super();
      this.owner = owner;
   }

   final OrderListFragment2 owner;
}
