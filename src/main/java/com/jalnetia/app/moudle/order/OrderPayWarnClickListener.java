/*
 * Click handler that opens the activity's delete dialog for this order, passing a warning not to
 * delete an order that has already been paid.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

class OrderPayWarnClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View v) {
        this.activity.showDeleteDialog(this.detail.getOrderId(), "如果您已成功支付该笔订单，请耐心等待，请勿删除订单！", 0);
    }

    OrderPayWarnClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        this.activity = orderDetailActivity;
        this.detail = orderDetail;
    }
}
