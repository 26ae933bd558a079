package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;

final class OrderItemProvider extends kotlin.jvm.internal.Lambda<OrderDetail.ItemsBean> implements kotlin.jvm.functions.Function0<OrderDetail.ItemsBean> {
    @Override
    public final OrderDetail.ItemsBean invoke() {
        // The list is read when invoke() runs, and position must be below its size then, or get throws.
        return orderDetail.getItems().get(position);
    }

    OrderItemProvider(OrderDetail orderDetail, int position) {
        super(0);
        this.orderDetail = orderDetail;
        this.position = position;
    }

    final OrderDetail orderDetail;
    final int position;
}
