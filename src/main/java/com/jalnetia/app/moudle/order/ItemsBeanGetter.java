/*
 * A zero-argument Kotlin function that returns the item at a fixed index of an order's item list.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemsBeanGetter extends Lambda<OrderDetail.ItemsBean> implements Function0<OrderDetail.ItemsBean> {
   final OrderDetail detail;
   final int index;

   @Override
   public final OrderDetail.ItemsBean invoke() {
      // The list is read when invoked, not when built. An index outside its current size throws.
      return this.detail.getItems().get(this.index);
   }

   ItemsBeanGetter(OrderDetail detail, int index) {
      // An arity of 0 matches Function0.
      super(0);
      this.detail = detail;
      this.index = index;
   }
}
