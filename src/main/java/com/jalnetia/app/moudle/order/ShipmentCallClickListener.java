package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler that offers to call the phone number from the detail's getLadingByPhone.
 */
final class ShipmentCallClickListener implements View.OnClickListener {
    final ShipmentDetailActivity activity;
    final OrderDetail detail;

    ShipmentCallClickListener(ShipmentDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        // Goes through a dialog rather than dialling directly.
        AppUtils.showCallPhoneDialog(activity.context, detail.getLadingByPhone());
    }
}
