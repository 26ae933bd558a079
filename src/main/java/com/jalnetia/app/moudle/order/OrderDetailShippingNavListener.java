/*
 * Opens ShippingActivity for the captured OrderDetail's order id with the flag set to true. Unlike
 * OrderDetailShippingClickListener, it records no tracking event.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailShippingNavListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View it) {
        IntentHelper.startActivityWithLongAndFlag(activity.context, detail.getOrderId(), true, ShippingActivity.class);
    }

    OrderDetailShippingNavListener(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
