/*
 * Opens ShippingActivity for an order from a row of OrderDetailAdapter3, passing the order id and
 * the flag true.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

final class ShippingOrderTrackClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final OrderDetailAdapter3 owner;

    final OrderDetail extraOrderDetail;
    final int index;

    ShippingOrderTrackClickListener(OrderDetail orderDetail, OrderDetailAdapter3 owner, OrderDetail extraOrderDetail, int index) {
        this.orderDetail = orderDetail;
        this.owner = owner;
        this.extraOrderDetail = extraOrderDetail;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Unlike ShippingOrderClickListener, no tracking event is recorded here, and the flag is
        // true instead of false.
        IntentHelper.startActivityWithLongAndFlag(owner.getActivity(), orderDetail.getOrderId(), true, ShippingActivity.class);
    }
}
