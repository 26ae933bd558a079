/*
 * On click, opens the app's call-phone dialog in the auditor activity's context for the provider
 * cellphone taken from the captured order detail.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

class DeliveryAuditorCallListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final DeliveryAuditorActivity activity;

    DeliveryAuditorCallListener(DeliveryAuditorActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        // getProvider() is read at click time, so a null provider then throws here.
        AppUtils.showCallPhoneDialog(activity.context, orderDetail.getProvider().getCellphone());
    }
}
