/*
 * Keeps the activity and the order detail given at construction. On click it passes REMIND_DELIVER
 * and that order's id to the activity's loadDetailByNo.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Remind-delivery button of an order waiting to be shipped.
 */
class DeliverRemindClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    DeliverRemindClickListener(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        activity.loadDetailByNo("REMIND_DELIVER", detail.getOrderId());
    }
}
