/*
 * Fills ShipmentDeliveryUpActivity's shipment list from a successful response and refreshes the
 * screen.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ShipmentDeliveryBean;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.List;

class ShipmentDeliveryCallback extends JsonResponseHandler<SuperRequest<List<ShipmentDeliveryBean>>> {
    final ShipmentDeliveryUpActivity activity;

    ShipmentDeliveryCallback(ShipmentDeliveryUpActivity shipmendUpActivity) {
        activity = shipmendUpActivity;

    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ShipmentDeliveryBean>> body) {
        if(body!=null&&body.isOk()){
            // An empty or missing list leaves the activity unchanged.
            if (AppUtils.isNotEmpty(body.getData())) {

                activity.shipmentList.addAll(body.getData());
                // agentId is picked after the new entries are added so pickFirstForwardable sees
                // them, and updateButtons runs last with that choice.
                activity.agentId = activity.adapter.pickFirstForwardable();
                activity.adapter.notifyDataSetChanged();
                activity.updateButtons();
            }
        }

    }
}
