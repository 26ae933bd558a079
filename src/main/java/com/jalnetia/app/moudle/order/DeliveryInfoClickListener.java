/*
 * Click handler on the order detail screen that opens DeliveryInfoActivity, passing the order's
 * delivery items as the object extra so that screen can show them.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;

class DeliveryInfoClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityFromContextWithObject(activity.context, detail.getDeliveryItems(), DeliveryInfoActivity.class);
    }

    DeliveryInfoClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        this.activity = orderDetailActivity;
        this.detail = orderDetail;
    }
}
