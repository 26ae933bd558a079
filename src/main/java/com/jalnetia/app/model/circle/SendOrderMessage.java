/*
 * Wraps one OrderDetail, fixed at construction, in a type of its own.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.order.OrderDetail;

public class SendOrderMessage {
    private OrderDetail orderDetail;

    public SendOrderMessage(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }
}
