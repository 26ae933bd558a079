/*
 * Click handler that opens the group-buy delivery screen for one order, passing the OrderDetail
 * captured at construction and using the owning activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDeliverActivity;

class DeliverClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail orderDetail;

    /**
     * Both references are final, so each click passes this same OrderDetail object.
     */
    DeliverClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityWithObject(this.activity.context, this.orderDetail, GroupBuyOrderDeliverActivity.class);
    }
}
