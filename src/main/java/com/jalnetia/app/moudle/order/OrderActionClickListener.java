package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler for an order action. Each click passes the order's id and the fixed value 2 to
 * OrderDetailAdapter3.invokeLongAction.
 */
final class OrderActionClickListener implements View.OnClickListener {

    final OrderDetail order;
    final OrderDetailAdapter3 presenter;
    final OrderDetail detail;
    final int actionType;

    @Override
    public final void onClick(View view) {
        // The id is read on every click, from order rather than detail.
        this.presenter.requestOrderById(this.order.getOrderId(), 2);
    }

    OrderActionClickListener(OrderDetail order, OrderDetailAdapter3 presenter, OrderDetail detail, int actionType){
        this.order=order;
        this.presenter=presenter;
        this.detail=detail;
        this. actionType=actionType;
    }
}
