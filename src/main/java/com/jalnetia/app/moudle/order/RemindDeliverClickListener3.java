/*
 * Click handler for a remind-deliver button in an OrderDetailAdapter3 row. It records a tracking
 * event for the adapter's activity through the PageTracker singleton. It then asks the adapter to
 * run the REMIND_DELIVER request for the row's order id.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;
import kotlin.jvm.internal.Intrinsics;

final class RemindDeliverClickListener3 implements View.OnClickListener {
    final OrderDetail orderDetail;

    /**
     * This supplies both the activity used for tracking and the requestOrderByNo call that
     * performs the reminder.
     */
    final OrderDetailAdapter3 presenter;

    RemindDeliverClickListener3(OrderDetail orderDetail, OrderDetailAdapter3 activityHolder, OrderDetail extraOrderDetail, int orderId) {
        this.orderDetail = orderDetail;
        this.presenter = activityHolder;
        this.extraDetail = extraOrderDetail;
        this.position = orderId;
    }

    final OrderDetail extraDetail;
    final int position;

    @Override
    public final void onClick(View view) {
        PageTracker companion = PageTracker.Companion.getInstance();
        Activity activity = this.presenter.getActivity();
        // The activity passes through Intrinsics.checkExpressionValueIsNotNull under the label "context" before trackEvent receives
        // it.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // Event code 1055012 is sent with one extra value, 1005.
        companion.trackEvent(activity, "1055012", new String[]{"1005"});
        // Tracking runs first, so the event is recorded before the reminder request is issued.
        this.presenter.requestOrderByNo("REMIND_DELIVER", this.orderDetail.getOrderId());
    }
}
