/*
 * Opens SupplementFreightActivity from ShipmentDetailActivity. IntentHelper passes the shown
 * order's id as a long extra, so the freight screen works on that order.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

final class SupplementFreightClickListener2 implements View.OnClickListener {
    final ShipmentDetailActivity activity;

    final OrderDetail detail;

    SupplementFreightClickListener2(ShipmentDetailActivity shipmentDetailActivity, OrderDetail orderDetail) {
        this.activity = shipmentDetailActivity;
        this.detail = orderDetail;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithLong(this.activity.context, this.detail.getOrderId(), SupplementFreightActivity.class);
    }
}
