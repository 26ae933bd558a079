/*
 * On tap, asks the order detail screen to run the REMIND_PAYMENT_PROOF_AUDIT action for the
 * order's id through loadDetailByNo.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

class RemindPaymentProofClickListener
        implements View.OnClickListener
{

    RemindPaymentProofClickListener(OrderDetailActivity orderdetailactivity, OrderDetail orderdetail)
    {
        activity = orderdetailactivity;
        detail = orderdetail;
    }

    @Override
    public void onClick(View view)
    {
        activity.loadDetailByNo("REMIND_PAYMENT_PROOF_AUDIT", detail.getOrderId());
    }

    final OrderDetailActivity activity;
    final OrderDetail detail;
}
