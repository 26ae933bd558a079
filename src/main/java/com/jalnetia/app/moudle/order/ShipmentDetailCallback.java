/*
 * Handles the order-detail response for the shipment screen. A non-null OK body has its data bound
 * first to the shipment views and then to the action buttons; any other body is ignored.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import app.http.JsonResponseHandler;

public final class ShipmentDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
   final ShipmentDetailActivity activity;

    ShipmentDetailCallback(ShipmentDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<OrderDetail> body) {
        if (body != null && body.isOk()) {
            activity.bindShipment(body.getData());
            activity.bindActions(body.getData());
        }
    }
}
