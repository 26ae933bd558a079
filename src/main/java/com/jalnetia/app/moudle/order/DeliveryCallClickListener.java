/*
 * On click, opens the call-phone dialog for the order provider's delivery cellphone, using the
 * delivery detail screen's activity as the dialog context.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.User;
import app.util.AppUtils;

final class DeliveryCallClickListener implements View.OnClickListener {
    final DeliverydetailActivity activity;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        Activity context = activity.context;
        // getProvider() is used without a null check, so this handler expects every detail it is
        // given to carry a provider.
        User provider = detail.getProvider();
        AppUtils.showCallPhoneDialog(context, provider.getDeliveryByCellphone());
    }

    DeliveryCallClickListener(DeliverydetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
