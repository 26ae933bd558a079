/*
 * Handles the reply to an audit submission. On an OK reply it closes SubmitAuditingActivity, shows
 * a toast that the proof was submitted and awaits review, and posts an UpgradeEvent with the order
 * id.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import de.greenrobot.event.EventBus;

class SubmitAuditingCallback extends JsonResponseHandler<BaseResponse> {
    final SubmitAuditingActivity activity;

    SubmitAuditingCallback(SubmitAuditingActivity submitAuditingActivity) {
        this.activity = submitAuditingActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            // finish() only requests closing, so the context and orderDetail fields are still
            // readable for the toast and event that follow.
            this.activity.finish();
            AppUtils.showToast((Context) this.activity.context, "凭证提交成功，请耐心等待审核");
            EventBus.getDefault().post(new UpgradeEvent(this.activity.orderDetail.getOrderId()));
        }
    }
}
