/*
 * On click, opens the call-phone dialog for the order's lading phone number, using the delivery
 * detail screen's activity as the dialog context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;

import com.jalnetia.app.model.order.OrderDetail;

final class PhoneCallClickListener implements View.OnClickListener {
    final DeliverydetailActivity activity;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        AppUtils.showCallPhoneDialog(activity.context, detail.getLadingByPhone());
    }

    PhoneCallClickListener(DeliverydetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
