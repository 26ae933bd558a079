/*
 * Click handler that asks the owning OrderDetailAdapter3 to request an order by the captured
 * order's id, passing 1 as the second argument.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

final class ConfirmOrderClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    /**
     * owner and orderDetail must be non-null, since onClick dereferences both.
     */
    ConfirmOrderClickListener(OrderDetail orderDetail, OrderDetailAdapter3 owner, OrderDetail detail, int index) {
        this.orderDetail = orderDetail;
        this.owner = owner;
        this.detail = detail;
        this.index = index;
    }

    @Override
    public final void onClick( View it) {
        owner.requestOrderById(orderDetail.getOrderId(), 1);
    }

    final OrderDetailAdapter3 owner;
    final OrderDetail detail;
    final int index;
}
