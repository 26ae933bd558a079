package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.PageTracker;

/**
 * Remind-delivery button on the order detail screen; it tracks the tap and then sends the request.
 */
class RemindDeliverClickListener
        implements View.OnClickListener
{

    RemindDeliverClickListener(OrderDetailActivity orderdetailactivity, OrderDetail orderdetail)
    {
        activity = orderdetailactivity;
        detail = orderdetail;
    }

    @Override
    public void onClick(View view)
    {
        // The event is logged before the request, so it is recorded even if the request fails.
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1012010", new String[] {
            "1012"
        });
        OrderDetailActivity.access$3600(activity, "REMIND_DELIVER", detail.getOrderId());
    }

    final OrderDetailActivity activity;
    final OrderDetail detail;
}
