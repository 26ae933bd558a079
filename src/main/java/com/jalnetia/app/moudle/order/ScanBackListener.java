package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

/**
 * Title bar back button that finishes the scan shipment screen.
 */
final class ScanBackListener implements QTitleLayout.OnLeftClickListener {
    final ScanShipmentActivity activity;

    ScanBackListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
