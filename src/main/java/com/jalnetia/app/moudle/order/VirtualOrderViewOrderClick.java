/*
 * Click handler that opens ShipmentWebView from the payment result screen, passing the activity's
 * getValue() result as the "orderId" extra; the result screen stays open.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

final class VirtualOrderViewOrderClick implements View.OnClickListener {
    final VirtualOrderPayResultAcitivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, ShipmentWebView.class).putExtra("orderId", this.activity.getValue()));
    }

    VirtualOrderViewOrderClick(VirtualOrderPayResultAcitivity virtualOrderPayResultAcitivity) {
        this.activity = virtualOrderPayResultAcitivity;
    }
}
