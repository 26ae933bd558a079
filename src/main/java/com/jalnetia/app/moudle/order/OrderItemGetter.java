/*
 * Kotlin zero-argument function that returns the item at a fixed index of an order detail, reading
 * the list only when invoked so that it sees the list as it is at call time.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;

final class OrderItemGetter extends kotlin.jvm.internal.Lambda<OrderDetail.ItemsBean> implements kotlin.jvm.functions.Function0<OrderDetail.ItemsBean> {
    final OrderDetail detail;
    final int index;

    @Override
    public final OrderDetail.ItemsBean invoke() {
        return this.detail.getItems().get(this.index);
    }

    OrderItemGetter(OrderDetail orderDetail, int position) {
        super(0);
        this.detail = orderDetail;
        this.index = position;
    }
}
