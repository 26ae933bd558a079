/*
 * Handles the order-detail response. For a non-null OK body it rebuilds the activity's order
 * status from the shipping, payment and order statuses, and stores the order id as text. It then
 * fills the detail views and updates the buttons, in that order.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.OrderDetail;
import app.http.JsonResponseHandler;

class OrderDetailCallback extends JsonResponseHandler<SuperRequest<OrderDetail>> {


    final OrderDetailActivity activity;
    OrderDetailCallback(OrderDetailActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSuccess(int code, SuperRequest<OrderDetail> body) {
        // A null or failed response leaves every activity field unchanged.
        if (body == null || !body.isOk()) {
            return;
        }
        this.activity.orderStatus = new OrderStatusHelper(body.getData().getShippingStatus(),
                body.getData().getPaymentStatus(), body.getData().getOrderStatus());
        this.activity.pendingText="" + body.getData().getOrderId();
        this.activity.fillDetail(body.getData());
        this.activity.updateButtons(body.getData());
    }

}
