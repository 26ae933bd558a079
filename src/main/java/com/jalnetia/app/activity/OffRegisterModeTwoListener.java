package com.jalnetia.app.activity;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Sends a refresh of the held order with mode 2.
 */
final class OffRegisterModeTwoListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {

        // The holder is read when clicked, not when the listener was built.
        OffRegisterActivity.refreshOrder(offRegisterActivity, ((OrderDetail) orderDetailHolder.element).getOrderId(), 2);

    }

    OffRegisterModeTwoListener(OffRegisterActivity offRegisterActivity, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.offRegisterActivity = offRegisterActivity;
        this.orderDetailHolder = dialogHolder;
    }

    final OffRegisterActivity offRegisterActivity;
    final kotlin.jvm.internal.Ref.ObjectRef orderDetailHolder;
}
