/*
 * Handles the server reply to creating a red packet. On an ok reply it shows a success toast,
 * posts a CrpProductEvent on the default EventBus so subscribers can react, and closes the
 * activity.
 */
package com.jalnetia.app.moudle.redpacket;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.redpacket.CrpProductEvent;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import de.greenrobot.event.EventBus;

public final class CreateRpCallback extends JsonResponseHandler<BaseResponse> {

    final AddConsunmerRPActivity activity;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or non-ok reply does nothing, so the form stays open with its values.
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) activity.context, "创建成功");
            EventBus eventBus = EventBus.getDefault();
            CrpProductEvent crpProductEvent = new CrpProductEvent();
            eventBus.post(crpProductEvent);
            this.activity.finish();
        }
    }

    CreateRpCallback(AddConsunmerRPActivity addConsunmerRPActivity) {
        this.activity = addConsunmerRPActivity;
    }
}
