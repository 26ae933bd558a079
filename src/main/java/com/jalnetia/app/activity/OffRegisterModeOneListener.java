/*
 * On tap, asks OffRegisterActivity to load the bound order with mode 1. The sibling
 * OffRegisterModeTwoListener does the same with mode 2.
 */
package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

final class OffRegisterModeOneListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        offRegisterActivity.loadOrder(orderDetail.getOrderId(), 1);


    }

    OffRegisterModeOneListener(OffRegisterActivity offRegisterActivity, OrderDetail orderDetail) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetail = orderDetail;
    }

    final OffRegisterActivity offRegisterActivity;
    final OrderDetail orderDetail;
}
