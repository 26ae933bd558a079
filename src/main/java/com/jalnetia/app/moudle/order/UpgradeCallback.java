/*
 * When the upgrade request succeeds, posts an UpgradeEvent for the order with the flag set to true
 * on the default EventBus, then closes the screen reached through the click listener. Other
 * responses are ignored.
 */
package com.jalnetia.app.moudle.order;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;

import de.greenrobot.event.EventBus;

class UpgradeCallback extends JsonResponseHandler<BaseResponse>
{

    UpgradeCallback(ShipmentDeliveryUpClickListener shipmentdeliveryupclicklistener)
    {
        owner = shipmentdeliveryupclicklistener;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseresponse)
    {
        if(baseresponse != null && baseresponse.isOk())
        {
            EventBus.getDefault().post(new UpgradeEvent(owner.activity.orderDetail.getOrderId(), true));
            owner.activity.finish();
        }
    }

    final ShipmentDeliveryUpClickListener owner;
}
