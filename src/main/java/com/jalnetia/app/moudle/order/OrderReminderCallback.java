/*
 * Handles the response to a reminder request on the order-detail screen. It shows a success toast
 * only when the body is non-null and OK; any other body is ignored without feedback.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.login.BaseResponse;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

class OrderReminderCallback extends JsonResponseHandler<BaseResponse> {

    final OrderDetailActivity activity;
    OrderReminderCallback(OrderDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(int code, BaseResponse body) {
        if (body == null || !body.isOk()) {
            return;
        }
        AppUtils.showToast(this.activity.context, "提醒成功");
    }

}
