/*
 * Opens DeliveryAuditorActivity for the order shown in an OrderDetailAdapter2 row. It passes the
 * order id as a long together with the "DELIVERY_BILL" type string.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;

final class DeliveryBillClickListener implements View.OnClickListener {
    final OrderDetail detail;

    final OrderDetailAdapter2 owner;

    DeliveryBillClickListener(OrderDetailAdapter2 orderDetailAdapter2, OrderDetail orderDetail) {
        this.owner = orderDetailAdapter2;
        this.detail = orderDetail;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's activity is the context that starts the new screen.
        IntentHelper.startActivityWithLongAndType(this.owner.getActivity(), this.detail.getOrderId(), "DELIVERY_BILL", DeliveryAuditorActivity.class);
    }
}
