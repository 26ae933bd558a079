/*
 * After a successful save of the red packet details, shows the "修改成功" toast, posts a
 * CrpProductEvent on the default EventBus and finishes the details activity. A null or not-ok
 * response keeps the screen open and shows no message.
 */
package com.jalnetia.app.moudle.redpacket;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.redpacket.CrpProductEvent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class SaveResultCallback extends JsonResponseHandler<BaseResponse> {
    final DetailsConsumerRPAcitivity activity;

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null) {
            if (body.isOk()) {
                AppUtils.showToast((Context)this.activity.context, "修改成功");
                // Posted before finish, so subscribers receive the event while the details screen
                // is closing.
                de.greenrobot.event.EventBus.getDefault().post(new CrpProductEvent());
                this.activity.finish();
            }
        }
    }

    SaveResultCallback(DetailsConsumerRPAcitivity activity) {
        this.activity = activity;
    }
}
