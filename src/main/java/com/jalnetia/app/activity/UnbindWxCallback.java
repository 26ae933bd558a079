/*
 * Handles the unbind reply from the verify screen. An OK reply toasts success, clears the current
 * user's open id and closes the screen.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;

class UnbindWxCallback extends JsonResponseHandler<BaseResponse> {
    final VerifyCodeActivity activity;

    UnbindWxCallback(VerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            AppUtils.showToast((Context) this.activity.context, "解除绑定成功");
            // The id is cleared to an empty string rather than null, so later reads see an empty
            // id after unbinding.
            MbbAplication.getApp().getCurrentUser().setWechatOpenId("");
            this.activity.finish();
        }

    }

}
