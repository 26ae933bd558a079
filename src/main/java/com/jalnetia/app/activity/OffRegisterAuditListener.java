/*
 * Click handler for the off-register screen, bound to a single order given at construction. Every
 * tap hands that same object to the audit screen, so showing another order needs a new listener.
 */
package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.SubmitAuditingActivity;

import app.util.IntentHelper;

/**
 * Opens SubmitAuditingActivity and passes it the whole OrderDetail it was given.
 */
final class OffRegisterAuditListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithObject(offRegisterActivity.context, orderDetail, SubmitAuditingActivity.class);
    }

    OffRegisterAuditListener(OffRegisterActivity offRegisterActivity, OrderDetail orderDetail) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetail = orderDetail;
    }

    final OffRegisterActivity offRegisterActivity;
    final OrderDetail orderDetail;
}
