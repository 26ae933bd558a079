/*
 * Title-bar left-click handler that keeps a reference to DeliverydetailActivity and finishes it on
 * click, which closes that screen.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Back in the title bar finishes DeliverydetailActivity.
 */
final class DeliveryBackListener implements QTitleLayout.OnLeftClickListener {
    final DeliverydetailActivity activity;

    DeliveryBackListener(DeliverydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
