/*
 * Title-bar left-button listener that closes the DeliveryAuditorActivity it holds by calling
 * finish() on each click.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class DeliveryAuditorBackListener implements QTitleLayout.OnLeftClickListener {
    final DeliveryAuditorActivity activity;

    DeliveryAuditorBackListener(DeliveryAuditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
