/*
 * On click, shows the call-phone dialog in the order detail activity's context for the provider's
 * delivery-by cellphone from the captured order.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

class OrderDetailProviderCallListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final OrderDetailActivity activity;

    OrderDetailProviderCallListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        // getProvider() is read at click time, so a null provider then throws here.
        AppUtils.showCallPhoneDialog(activity.context, orderDetail.getProvider().getDeliveryByCellphone());
    }
}
