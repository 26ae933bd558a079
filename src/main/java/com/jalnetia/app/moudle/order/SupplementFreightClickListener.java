/*
 * Opens SupplementFreightActivity for the order held by this listener.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.IntentHelper;

final class SupplementFreightClickListener implements View.OnClickListener {
    final OrderDetailAdapter owner;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        // The adapter's context starts the activity, and only the order id is passed along.
        IntentHelper.startActivityWithLong(owner.getContext(), detail.getOrderId(), SupplementFreightActivity.class);
    }

    SupplementFreightClickListener(OrderDetailAdapter orderDetailAdapter, OrderDetail orderDetail) {
        owner = orderDetailAdapter;
        detail = orderDetail;
    }
}
