/*
 * Records a tracking event through PageTracker, then opens HelpMainActivity with an explicit
 * intent when the shipment screen's help view is clicked.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.moudle.help.HelpMainActivity;

class ShipmentHelpClickListener implements View.OnClickListener {
    final ShipmentActivity activity;

    public void onClick(View it) {
        PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1023_04001", new String[]{"1023_04"});
        this.activity.startActivity(new Intent(this.activity, HelpMainActivity.class));
    }

    ShipmentHelpClickListener(ShipmentActivity shipmentActivity) {
        this.activity = shipmentActivity;
    }
}
