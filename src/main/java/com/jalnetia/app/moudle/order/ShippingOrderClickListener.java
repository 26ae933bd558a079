/*
 * Records a tracking event, then opens ShippingActivity for the order's id with the flag false;
 * ShippingOrderTrackClickListener opens the same screen with the flag true.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;

final class ShippingOrderClickListener implements View.OnClickListener {

    final OrderDetailAdapter2 owner;
    final OrderDetail detail;

    ShippingOrderClickListener(OrderDetailAdapter2 owner, OrderDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity activity = owner.getActivity();
        // The event is logged against the adapter's activity before navigation starts, with one
        // event id and one tag given as fixed strings.
        tracker.trackEvent(activity, "1023_04008", new String[]{"1023_04"});
        IntentHelper.startActivityWithLongAndFlag(owner.getActivity(), detail.getOrderId(), false, ShippingActivity.class);
    }
}
