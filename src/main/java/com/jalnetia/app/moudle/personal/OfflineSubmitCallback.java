/*
 * After a successful offline submit, shows a toast, tells listening lists to refresh, and closes
 * the detail screen.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;

class OfflineSubmitCallback extends JsonResponseHandler<BaseResponse> {
    final OfflinePackageDetailActivity activity;

    OfflineSubmitCallback(OfflinePackageDetailActivity offlinePackageDetailActivity) {
        this.activity = offlinePackageDetailActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null or failed response does nothing: no toast, the screen stays open, and no event is
        // sent.
        if (baseResponse == null || !baseResponse.isOk()) {
            return;
        }
        AppUtils.showToast((Context) this.activity.context, "提交成功");
        // Sends ListRefreshEvent(3) through de.greenrobot.event.EventBus, then closes the detail screen.
        de.greenrobot.event.EventBus.getDefault().post(new ListRefreshEvent(3));
        this.activity.finish();
    }
}
