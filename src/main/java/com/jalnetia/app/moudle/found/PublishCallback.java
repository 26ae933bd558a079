/*
 * After the publish request succeeds, shows a success toast, posts PublishEvent("PUBLISH", 0L,
 * false) on the default EventBus and closes PublishActivity. A failed or null response leaves the
 * screen open.
 */
package com.jalnetia.app.moudle.found;

import android.content.Context;

import com.jalnetia.app.model.found.PublishEvent;
import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import de.greenrobot.event.EventBus;

class PublishCallback extends JsonResponseHandler<BaseResponse> {

    private final PublishActivity activity;

    PublishCallback(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            AppUtils.showToast((Context) activity.context, "文案提交成功");
            EventBus.getDefault().post(new PublishEvent("PUBLISH", 0L, false));
            activity.finish();
        }
    }
}
