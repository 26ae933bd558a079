/*
 * Click handler on the order detail screen that opens SubmitAuditingActivity, passing the whole
 * order detail as the object extra.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;

class SubmitAuditingClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View view) {
        IntentHelper.startActivityWithObject(activity.context,detail,SubmitAuditingActivity.class);
    }

    SubmitAuditingClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        this.activity = orderDetailActivity;
        this.detail = orderDetail;
    }
}
