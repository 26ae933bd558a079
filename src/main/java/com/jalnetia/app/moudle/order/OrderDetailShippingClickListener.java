/*
 * On a click, records a tracking event with fixed codes, then opens ShippingActivity with the
 * captured order's id and a true flag. It differs from OrderDetailShippingNavListener only by that
 * tracking call.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailShippingClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View it) {
        PageTracker.Companion.getInstance().onEvent(this.activity.context, "1013006", new String[]{"1013"});
        IntentHelper.startActivityWithLongAndFlag(this.activity.context, this.detail.getOrderId(), true, ShippingActivity.class);
    }

    OrderDetailShippingClickListener(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
