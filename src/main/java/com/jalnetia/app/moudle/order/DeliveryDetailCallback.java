/*
 * Receives the order detail reply for DeliverydetailActivity. When the body is present and OK, it
 * passes the same data first to bindDetail and then to bindActions; any other reply leaves the
 * screen as it is.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import app.http.JsonResponseHandler;

/**
 * Fills the lower lading-bill detail screen from the order detail response.
 */
final class DeliveryDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {
    final DeliverydetailActivity activity;

    DeliveryDetailCallback(DeliverydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<OrderDetail> body) {
        if (body != null && body.isOk()) {
            activity.bindDetail(body.getData());
            activity.bindActions(body.getData());
        }
    }
}
