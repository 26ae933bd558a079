/*
 * Click handler that logs an analytics event with one page-id argument and then opens
 * ShipmentWebView with no extras, unlike VirtualOrderViewOrderClick, which adds an orderId.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;

class ShipmentWebClickListener2 implements View.OnClickListener {
    final ShipmentActivity activity;

    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1023_04006", new String[]{"1023_04"});
        IntentHelper.startActivity(this.activity.context, ShipmentWebView.class);
    }

    ShipmentWebClickListener2(ShipmentActivity shipmentActivity) {
        this.activity = shipmentActivity;
    }
}
