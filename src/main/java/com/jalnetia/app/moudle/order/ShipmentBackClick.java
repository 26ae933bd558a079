/*
 * Click handler that finishes the ShipmentActivity it was constructed with.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

class ShipmentBackClick implements View.OnClickListener {
    final ShipmentActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

    ShipmentBackClick(ShipmentActivity shipmentActivity) {
        this.activity = shipmentActivity;
    }
}
