/*
 * Handles the delete-order reply. An OK response shows a toast, posts a DeleteEvent with the
 * activity's detailId so EventBus subscribers can drop that order, and finishes
 * OrderDetailActivity.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.DeleteEvent;
import de.greenrobot.event.EventBus;

class DeleteOrderCallback extends JsonResponseHandler<BaseResponse> {
    final OrderDetailActivity activity;

    DeleteOrderCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // Null or failed responses are ignored, and the detail screen stays open.
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) this.activity.context, "删除成功");
            EventBus.getDefault().post(new DeleteEvent(this.activity.detailId));
            this.activity.finish();
        }
    }
}
