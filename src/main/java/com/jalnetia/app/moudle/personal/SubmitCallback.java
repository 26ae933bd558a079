/*
 * Completes an audit submission. A successful reply shows a success toast, posts
 * ListRefreshEvent(3) on the default EventBus for its subscribers, and then closes the detail
 * screen. A null or failed reply leaves the screen open.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class SubmitCallback extends JsonResponseHandler<BaseResponse> {
    final OfflineAuditorDetailActivity activity;

    @Override
    public void onSuccess(int code, BaseResponse body) {
        if (body != null && body.isOk()) {
            AppUtils.showToast((Context) activity.context, "提交成功");
            // The event is posted before finish(), while the activity is still running.
            de.greenrobot.event.EventBus.getDefault().post(new ListRefreshEvent(3));
            activity.finish();
        }
    }

    SubmitCallback(OfflineAuditorDetailActivity activity) {
        this.activity = activity;
    }
}
