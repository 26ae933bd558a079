/*
 * Starts payment for an order on click. The activity's openPayment is called first with two event
 * codes. The pay-way screen then opens with the activity's pending text and the order's total
 * amount.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;

import app.util.IntentHelper;

class OrderPayClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    final OrderDetail detail;

    OrderPayClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        this.activity = orderDetailActivity;
        this.detail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        this.activity.openPayment("1012004", "1013004");
        IntentHelper.startActivityWithStringAndLongAmount(this.activity.context, this.activity.pendingText, this.detail.getTotalAmount(), PayWayChooseActivity.class);
    }
}
