/*
 * On click, opens ShippingActivity for the order shown on the delivery detail screen, passing the
 * order id and false through IntentHelper.startActivityWithLongAndFlag.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;

final class OpenShippingClickListener implements View.OnClickListener {
    final DeliverydetailActivity activity;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithLongAndFlag(activity.context, detail.getOrderId(), false, ShippingActivity.class);
    }

    OpenShippingClickListener(DeliverydetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
