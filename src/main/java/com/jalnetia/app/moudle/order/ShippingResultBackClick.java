/*
 * Title-bar left button handler that finishes the ShippingResultActivity it holds, without logging
 * anything.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ShippingResultBackClick implements QTitleLayout.OnLeftClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    ShippingResultBackClick(ShippingResultActivity shippingResultActivity) {
        this.activity = shippingResultActivity;
    }
}
