package com.jalnetia.app.moudle.authorization;

import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.DialogUtil;

/**
 * Final step of mode 3. It closes the progress dialog and confirms when the server reports
 * success; otherwise it says that the save failed.
 */
class SaveResultCallback extends JsonResponseHandler<BaseResponse> {
    final AuthorizationActivity activity;

    SaveResultCallback(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse result) {
        if (result != null && result.isOk()) {
            DialogUtil.dismissAllDialogs();
            AppUtils.showToast(activity.context, "保存成功");
        } else {
            AppUtils.showToast(activity.context, "保存失败");
        }
    }
}
