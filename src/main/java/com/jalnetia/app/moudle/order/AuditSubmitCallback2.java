/*
 * When an audit is submitted and the server answers OK, closes AuditingActivity, shows a success
 * toast and posts an UpgradeEvent carrying the order id on the default EventBus for its
 * subscribers.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

class AuditSubmitCallback2 extends JsonResponseHandler<BaseResponse> {
    final AuditingActivity activity;

    AuditSubmitCallback2(AuditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        // A null or failed response does nothing here, so the screen stays open.
        if (response != null && response.isOk()) {
            activity.finish();
            AppUtils.showToast(activity.context, "审核提交成功");
            de.greenrobot.event.EventBus.getDefault().post(new UpgradeEvent(activity.orderDetail.getOrderId()));
        }
    }
}
