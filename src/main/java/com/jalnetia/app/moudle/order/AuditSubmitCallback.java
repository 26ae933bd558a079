/*
 * Handles the audit submission response for DeliveryAuditorActivity. When the body is ok, it
 * finishes the activity, shows a success toast and posts an UpgradeEvent with the activity's
 * orderId and true on the default EventBus; a null or failed body does nothing.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import de.greenrobot.event.EventBus;

class AuditSubmitCallback extends JsonResponseHandler<BaseResponse> {
    final DeliveryAuditorActivity activity;

    AuditSubmitCallback(DeliveryAuditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            activity.finish();
            AppUtils.showToast((Context) activity.context, "审核提交成功");
            EventBus.getDefault().post(new UpgradeEvent(activity.orderId, true));
        }
    }
}
