package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.SubmitAuditingActivity;

import app.util.IntentHelper;

/**
 * Opens SubmitAuditingActivity and passes it the whole OrderDetail from the holder.
 */
final class OffRegisterAuditListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        // The holder's value is read only at click time.
        IntentHelper.startActivityWithObject(offRegisterActivity.context, (OrderDetail) orderDetailHolder.element, SubmitAuditingActivity.class);
    }

    OffRegisterAuditListener(OffRegisterActivity offRegisterActivity, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetailHolder = dialogHolder;
    }

    final OffRegisterActivity offRegisterActivity;
    final kotlin.jvm.internal.Ref.ObjectRef orderDetailHolder;
}
