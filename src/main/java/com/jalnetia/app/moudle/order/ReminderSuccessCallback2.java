/*
 * Reply handler for a reminder request that shows a success toast through the OrderDetailAdapter's
 * activity when the response is OK.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class ReminderSuccessCallback2 extends JsonResponseHandler<BaseResponse> {
    final OrderDetailAdapter owner;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            // The toast uses the adapter's activity as its context, so that activity must still be
            // set when the reply arrives.
            AppUtils.showToast((Context) this.owner.getActivity(), "提醒成功");
        }
    }

    ReminderSuccessCallback2(OrderDetailAdapter orderDetailAdapter) {
        this.owner = orderDetailAdapter;
    }
}
