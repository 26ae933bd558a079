/*
 * Hands the ManageBean list from a successful order-manage response to the activity's showChart. A
 * null or failed response leaves the chart untouched.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ManageBean;

import app.http.JsonResponseHandler;

import java.util.List;

class OrderManageCallback extends JsonResponseHandler<SuperRequest<List<ManageBean>>> {
    final OrderManageActivity activity;

    OrderManageCallback(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ManageBean>> body) {
        if (body != null && body.isOk()) {
            this.activity.showChart(body.getData());
        }
    }
}
