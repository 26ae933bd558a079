package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Sends a refresh of the held order with mode 1.
 */
final class OffRegisterModeOneListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        // The holder is read at click time, so this uses whatever order it holds then.
        OffRegisterActivity.refreshOrder(offRegisterActivity, ((OrderDetail) orderDetailHolder.element).getOrderId(), 1);


    }

    OffRegisterModeOneListener(OffRegisterActivity offRegisterActivity, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetailHolder = dialogHolder;
    }

    final OffRegisterActivity offRegisterActivity;
    final kotlin.jvm.internal.Ref.ObjectRef orderDetailHolder;
}
