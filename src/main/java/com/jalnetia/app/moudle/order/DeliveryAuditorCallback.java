/*
 * Handles the JSON reply of an order-detail request for the delivery audit screen. When the
 * response is present and reports ok, its order data goes to the activity to show the order and
 * its delivery person; otherwise nothing happens.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;

import app.http.JsonResponseHandler;

class DeliveryAuditorCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
    final DeliveryAuditorActivity activity;
    DeliveryAuditorCallback(DeliveryAuditorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<OrderDetail> response) {
        if (response != null && response.isOk()) {
            activity.showOrderDetail(response.getData());
            activity.showDeliveryPerson(response.getData());
        }
    }
}
