/*
 * Click handler on the shipment detail screen that offers to call the order's provider. It passes
 * the provider's delivery cellphone to AppUtils.showCallPhoneDialog, with the activity as context.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.User;

final class ProviderDialClickListener implements View.OnClickListener {
    final ShipmentDetailActivity activity;

    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        Activity context = activity.context;
        // The order must carry a provider, because a null provider makes the next line throw.
        User user = detail.getProvider();
        AppUtils.showCallPhoneDialog(context, user.getDeliveryByCellphone());
    }

    ProviderDialClickListener(ShipmentDetailActivity shipmentDetailActivity, OrderDetail orderDetail) {
        activity = shipmentDetailActivity;
        detail = orderDetail;
    }
}
