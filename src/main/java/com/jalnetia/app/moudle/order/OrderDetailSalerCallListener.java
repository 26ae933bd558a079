/*
 * On click, shows the call-phone dialog in the order detail activity's context, dialing the seller
 * phone read from the captured order at that moment.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailSalerCallListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final OrderDetailActivity activity;

    OrderDetailSalerCallListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showCallPhoneDialog(activity.context, orderDetail.getSalerPhone());
    }
}
