/*
 * Click handler from OrderDetailAdapter2 that records a tracking event through the PageTracker
 * singleton, then opens ShipmentDeliveryUpActivity with the order detail.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

import com.jalnetia.app.model.order.OrderDetail;

final class ShipmentDeliveryUpClickListener2 implements View.OnClickListener {
    final OrderDetailAdapter2 host;

    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity activity = host.getActivity();
        // Tracking happens before the new screen starts. The event code and its parent code are
        // fixed strings passed to the tracker as they stand.
        tracker.trackEvent(activity, "1023_04007", new String[]{"1023_04"});
        IntentHelper.startActivityWithObject(host.getActivity(), detail, ShipmentDeliveryUpActivity.class);
    }

    ShipmentDeliveryUpClickListener2(OrderDetailAdapter2 orderDetailAdapter2, OrderDetail orderDetail) {
        host = orderDetailAdapter2;
        detail = orderDetail;
    }
}
