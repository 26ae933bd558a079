/*
 * Click handler in an order detail list that opens SubmitAuditingActivity from the adapter's
 * activity and passes the order detail as an object extra.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.IntentHelper;

final class SubmitAuditingClickListener2 implements View.OnClickListener {
    final OrderDetail detail;

    final OrderDetailAdapter3 owner;

    final int position;

    @Override
    final public void onClick(View view) {

         IntentHelper.startActivityWithObject(owner.getActivity(), detail, SubmitAuditingActivity.class);
    }

    SubmitAuditingClickListener2(OrderDetailAdapter3 owner, OrderDetail detail, int position) {
        this.owner = owner;
        this.detail = detail;
        this.position = position;
    }
}
