/*
 * Handles the first action button on an order detail screen by calling openAuditing with the order
 * and 0; the second action listener passes 1.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailFirstActionClickListener implements View.OnClickListener {
    OrderDetailFirstActionClickListener(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View view) {
        activity.openAuditing(detail, 0);
    }
}
