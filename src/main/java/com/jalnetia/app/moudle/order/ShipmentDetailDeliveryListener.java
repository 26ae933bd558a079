/*
 * On click, starts DeliveryInfoActivity from the shipment detail activity's context, handing it
 * the captured order's delivery items as an object extra through IntentHelper.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

final class ShipmentDetailDeliveryListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    @Override
    public final void onClick(View it) {
        // Delivery items are fetched when clicked, not when the listener is built, so later
        // changes to orderDetail are reflected.
        IntentHelper.startActivityWithObjectExtra(activity.context, DeliveryInfoActivity.class, orderDetail.getDeliveryItems());
    }

    ShipmentDetailDeliveryListener(ShipmentDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    final ShipmentDetailActivity activity;
}
