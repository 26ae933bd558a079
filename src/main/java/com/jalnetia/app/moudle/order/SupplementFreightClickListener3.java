/*
 * Click handler from OrderDetailAdapter3 that opens SupplementFreightActivity and passes only the
 * order id as a long extra.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;

final class SupplementFreightClickListener3 implements View.OnClickListener {
    final OrderDetail detail;

    final OrderDetailAdapter3 host;

    final OrderDetail backupDetail;

    final int position;

    @Override
    public final void onClick(View v) {
        // Only the first OrderDetail constructor argument supplies the id; the second detail and
        // the position are simply stored beside it.
        IntentHelper.startActivityWithLong(host.getActivity(), detail.getOrderId(), SupplementFreightActivity.class);
    }

    SupplementFreightClickListener3(OrderDetail orderdetail01, OrderDetailAdapter3 activityholder02, OrderDetail orderDetail, int i) {
        detail = orderdetail01;
        host = activityholder02;
        backupDetail = orderDetail;
        position = i;
    }
}
