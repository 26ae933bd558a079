/*
 * Click handler that first records a tracking event, then asks the order-detail adapter to send a
 * REMIND_PAYMENT_PROOF_AUDIT request for this order's id.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.PageTracker;

final class RemindPaymentProofClickListener2 implements android.view.View.OnClickListener {
    final OrderDetail order;
    final OrderDetailAdapter3 presenter;
    final OrderDetail detail;
    final int actionType;

   @Override
    public final void onClick(View view) {
        // The event is logged against the adapter's activity with an empty parameter array, before
        // the request is made.
        PageTracker.companion.getInstance().trackEvent(this.presenter.getActivity(), "1005006", new String[0]);
        this.presenter.requestOrderByNo("REMIND_PAYMENT_PROOF_AUDIT", this.order.getOrderId());
    }

    RemindPaymentProofClickListener2(OrderDetail order, OrderDetailAdapter3 presenter, OrderDetail detail, int actionType){
        this.order=order;
        this.presenter=presenter;
        this.detail=detail;
        this. actionType=actionType;
    }
}
