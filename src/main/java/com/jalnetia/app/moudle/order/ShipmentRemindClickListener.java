/*
 * Remind-deliver button on ShipmentDetailActivity. It captures the activity and the shown order at
 * construction, and on click passes the REMIND_DELIVER action and that order's id to the
 * activity's submitAction.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

final class ShipmentRemindClickListener implements View.OnClickListener {
    final ShipmentDetailActivity activity;

    final OrderDetail detail;

    ShipmentRemindClickListener(ShipmentDetailActivity shipmentDetailActivity, OrderDetail orderDetail) {
        this.activity = shipmentDetailActivity;
        this.detail = orderDetail;
    }

    @Override
    public final void onClick(View view) {
        // Submits the REMIND_DELIVER action for this shipment's order id through the activity.
        this.activity.submitAction("REMIND_DELIVER", this.detail.getOrderId());
    }
}
