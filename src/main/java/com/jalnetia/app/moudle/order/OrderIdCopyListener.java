/*
 * Copies the order detail's order id to the clipboard as text when clicked, then confirms with a
 * toast. String.valueOf gives the id's text form whatever its type.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

import app.util.AppUtils;

final class OrderIdCopyListener implements View.OnClickListener {
    final DeliverydetailActivity activity;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        AppUtils.copyToClipboard(String.valueOf(detail.getOrderId()), activity.context);
        AppUtils.showToast((Context) activity.context, "复制成功");
    }

    OrderIdCopyListener(DeliverydetailActivity deliverydetailActivity, OrderDetail orderDetail) {
        this.activity = deliverydetailActivity;
        this.detail = orderDetail;
    }
}
