/*
 * On tap, records a tracking event for the current activity and then asks the adapter to send a
 * REMIND_DELIVER request for this order's id.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.PageTracker;

final class RemindDeliverClickListener2
        implements View.OnClickListener
{

    RemindDeliverClickListener2(OrderDetailAdapter orderdetailadapter, OrderDetail orderdetail)
    {
        adapter = orderdetailadapter;
        detail = orderdetail;
    }

    @Override
    public final void onClick(View view)
    {
        PageTracker pagetracker = PageTracker.Companion.getInstance();
        Activity activity = adapter.getActivity();
        // The event is recorded before the request is made, whatever the request's outcome.
        pagetracker.trackEvent(activity, "1023_04003", new String[] {
            "1023_04"
        });
        adapter.requestOrder("REMIND_DELIVER", detail.getOrderId());
    }

    final OrderDetailAdapter adapter;
    final OrderDetail detail;
}
