/*
 * Calls finish on the held ShipmentWebView when the left button of the QTitleLayout title bar is
 * clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class ShipmentTitleBackListener implements QTitleLayout.OnLeftClickListener {
    final ShipmentWebView view;

    ShipmentTitleBackListener(ShipmentWebView view) {
        this.view = view;
    }

    @Override
    public void onClick() {
        view.finish();
    }
}
