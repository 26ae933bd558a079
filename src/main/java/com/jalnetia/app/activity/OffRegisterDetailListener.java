/*
 * Opens the order detail screen for the one order bound at construction, passing its id and the
 * type "1". The tap itself loads nothing.
 */
package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.OrderDetailActivity;

import app.util.IntentHelper;

final class OffRegisterDetailListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {

        IntentHelper.startActivityWithLongAndType(offRegisterActivity.context, orderDetail.getOrderId(), "1", OrderDetailActivity.class);


    }

    OffRegisterDetailListener(OffRegisterActivity offRegisterActivity, OrderDetail orderDetail) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetail = orderDetail;
    }

    final OffRegisterActivity offRegisterActivity;
    final OrderDetail orderDetail;
}
