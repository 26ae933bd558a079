/*
 * Handles the order-cancel response sent from OrderItemClickListener. On an ok response, it shows
 * a toast, then empties the fragment's orders and reloads them, reaching the fragment through the
 * listener's owner.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;

class SubmitCallback extends JsonResponseHandler<BaseResponse> {
    final OrderItemClickListener owner;

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        // A null or failed response leaves the list untouched.
        if(response != null && response.isOk()) {
            AppUtils.showToast((Context)this.owner.owner.activity, "提交成功");
            this.owner.owner.orders.clear();
            this.owner.owner.loadOrders();
        }

    }

    SubmitCallback(OrderItemClickListener owner) {
        this.owner = owner;
    }
}
