/*
 * Handles the second action button on an order detail screen by calling openAuditing with the
 * order and 1; the first action listener passes 0.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailSecondActionClickListener implements View.OnClickListener {
    OrderDetailSecondActionClickListener(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View view) {
        activity.openAuditing(detail, 1);
    }
}
