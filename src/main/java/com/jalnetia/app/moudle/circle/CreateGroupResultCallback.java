/*
 * Handles the reply to a create-group request. On an OK response it shows a success toast and
 * posts a RefreshGroupInfoEvent, so that registered subscribers such as the group list and group
 * info screens reload, and then closes the creating activity.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;

import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.jalnetia.app.model.login.BaseResponse;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

class CreateGroupResultCallback extends JsonResponseHandler<BaseResponse> {
    final CreatGroupActivity activity;

    CreateGroupResultCallback(CreatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            AppUtils.showToast((Context) activity.context, "建群成功");
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupInfoEvent());
            activity.finish();
        }
    }
}
