/*
 * Opens the delivery info screen on click, handing the order detail's delivery items to
 * IntentHelper as the object extra with the activity as context. The detail is captured when the
 * listener is built.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.IntentHelper;

final class DeliveryInfoClickListener2 implements View.OnClickListener {
    final DeliverydetailActivity activity;

    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithObjectExtra(this.activity.context, DeliveryInfoActivity.class, this.detail.getDeliveryItems());
    }

    DeliveryInfoClickListener2( DeliverydetailActivity deliverydetailActivity,  OrderDetail orderDetail) {
        this.activity = deliverydetailActivity;
        this.detail = orderDetail;
    }
}
