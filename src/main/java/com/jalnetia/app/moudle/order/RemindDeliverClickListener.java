/*
 * Handles a tap on an order detail screen by first logging a tracking event, then passing the
 * stored order's id to the activity with the REMIND_DELIVER action.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.PageTracker;

class RemindDeliverClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    /**
     * Both references are kept for later clicks and neither is checked for null, so a null here
     * only fails when the view is tapped.
     */
    RemindDeliverClickListener(OrderDetailActivity xorderDetailActivity, OrderDetail xorderDetail) {
        activity = xorderDetailActivity;
        detail = xorderDetail;
    }

    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1012010", new String[]{"1012"});
        //提醒发货
        activity.loadDetailByNo("REMIND_DELIVER", detail.getOrderId());
    }
}
