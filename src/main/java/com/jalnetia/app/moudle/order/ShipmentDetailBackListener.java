/*
 * Finishes the shipment-detail activity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class ShipmentDetailBackListener implements QTitleLayout.OnLeftClickListener {
    final ShipmentDetailActivity activity;

    ShipmentDetailBackListener(ShipmentDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
