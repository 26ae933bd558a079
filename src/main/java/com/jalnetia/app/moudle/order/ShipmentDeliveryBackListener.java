/*
 * Closes the shipment delivery screen when the title bar's left button is tapped.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class ShipmentDeliveryBackListener
        implements QTitleLayout.OnLeftClickListener
{

    ShipmentDeliveryBackListener(ShipmentDeliveryUpActivity shipmentdeliveryupactivity)
    {
        activity = shipmentdeliveryupactivity;
    }

    @Override
    public void onClick()
    {
        activity.finish();
    }

    final ShipmentDeliveryUpActivity activity;
}
