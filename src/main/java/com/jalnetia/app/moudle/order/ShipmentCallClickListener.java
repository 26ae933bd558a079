package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler beside the deliverer's line that offers to call the deliverer's phone number.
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
        AppUtils.showCallPhoneDialog(activity.context, detail.getProvider().getDeliveryByCellphone());
    }
}
