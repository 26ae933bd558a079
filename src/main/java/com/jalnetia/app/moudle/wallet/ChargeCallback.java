/*
 * Result handler for an agent charge request. An ok response shows a toast saying the charge
 * succeeded and then closes AgentChargeActivity.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;

public final class ChargeCallback extends JsonResponseHandler<BaseResponse> {

    final AgentChargeActivity activity;
    ChargeCallback(AgentChargeActivity agentChargeActivity) {
        this.activity = agentChargeActivity;
    }

    @Override
    public final void onSuccess(int i, BaseResponse baseResponse) {
        // A not-ok response leaves the screen open, and this class shows no message for it.
        if (baseResponse.isOk()) {
            AppUtils.showToast((Context) activity.context, "充值成功");
            activity.finish();
        }

    }




}
