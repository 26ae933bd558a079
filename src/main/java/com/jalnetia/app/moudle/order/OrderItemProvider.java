package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;

final class OrderItemProvider extends h.c.b.j implements h.c.a.a_2<OrderDetail.ItemsBean> {
    @Override
    public final OrderDetail.ItemsBean c() {
        // The list is read when c() runs, and position must be below its size then, or get throws.
        return (OrderDetail.ItemsBean) orderDetail.getItems().get(position);
    }

    OrderItemProvider(OrderDetail orderDetail, int position) {
        super(0);
        this.orderDetail = orderDetail;
        this.position = position;
    }

    final OrderDetail orderDetail;
    final int position;
}
