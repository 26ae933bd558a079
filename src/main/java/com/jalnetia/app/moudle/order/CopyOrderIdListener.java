/*
 * Click handler on the shipment detail screen that copies the order's numeric id to the clipboard,
 * turned into text with String.valueOf, and then shows a toast using the activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.jalnetia.app.model.order.OrderDetail;

final class CopyOrderIdListener implements View.OnClickListener {
    final ShipmentDetailActivity activity;

    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        AppUtils.copyToClipboard(String.valueOf(detail.getOrderId()), activity.context);
        AppUtils.showToast((Context) activity.context, "复制成功");
    }

    CopyOrderIdListener(ShipmentDetailActivity shipmentDetailActivity, OrderDetail orderDetail) {
        activity = shipmentDetailActivity;
        detail = orderDetail;
    }
}
