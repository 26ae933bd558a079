/*
 * Click handler built by OrderDetailAdapter3 for one order row. Tapping it opens
 * GroupBuyOrderDeliverActivity from the adapter's activity and hands over that row's full
 * OrderDetail object.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDeliverActivity;

final class GroupBuyDeliverClickListener implements View.OnClickListener {
    final OrderDetailAdapter3 host;

    final OrderDetail orderDetail;

    final int position;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithObject(host.getActivity(), orderDetail, GroupBuyOrderDeliverActivity.class);
    }

    GroupBuyDeliverClickListener(OrderDetailAdapter3 activityHolder, OrderDetail detail, int i) {
        host = activityHolder;
        orderDetail = detail;
        position = i;
    }
}
