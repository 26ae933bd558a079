/*
 * Selects the tapped agent row. The adapter marks position j and returns the agent id, which is
 * stored on the activity before the list is redrawn and the buttons are updated, so updateButtons
 * sees the new selection.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.ShipmentDeliveryBean;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class ShipmentDeliveryItemClickListener extends ItemClickCallback<ShipmentDeliveryBean>
{

    ShipmentDeliveryItemClickListener(ShipmentDeliveryUpActivity shipmentdeliveryupactivity)
    {
        activity = shipmentdeliveryupactivity;
    }

    @Override
    public void onItemClick(ShipmentDeliveryBean shipmentdeliverybean, int i, int j)
    {
        super.onItemClick(shipmentdeliverybean, i, j);
        activity.agentId = activity.adapter.selectPosition(j);
        activity.adapter.notifyDataSetChanged();
        activity.updateButtons();
    }

    final ShipmentDeliveryUpActivity activity;
}
