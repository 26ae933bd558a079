/*
 * Opens the delivery info screen when the shipping screen's title right button is clicked. It
 * passes the order detail's delivery items as the object extra through IntentHelper, with the
 * activity as context.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

class ShippingDeliveryClickListener implements QTitleLayout.OnRightClickListener {
    final ShippingActivity activity;

    final OrderDetail detail;

    ShippingDeliveryClickListener(ShippingActivity shippingActivity, OrderDetail orderDetail) {
        this.activity = shippingActivity;
        this.detail = orderDetail;
    }

    @Override
    public void onClick() {
        IntentHelper.startActivityWithObjectExtra(this.activity.context, DeliveryInfoActivity.class, this.detail.getDeliveryItems());
    }
}
