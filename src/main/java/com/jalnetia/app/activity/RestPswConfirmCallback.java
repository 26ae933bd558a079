/*
 * Handles the reply to the password reset confirmation. An OK reply toasts success, posts a
 * RestPswEvent on the default EventBus and closes the verify screen.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.RestPswEvent;
import com.jalnetia.app.model.login.BaseResponse;

class RestPswConfirmCallback extends JsonResponseHandler<BaseResponse> {
    final VerifyCodeActivity activity;

    RestPswConfirmCallback(VerifyCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.psw_confirm_suc));
            // The event carries cellphone and newPassword from the activity's params map plus the
            // activity's code. Those entries must be filled before the request is sent.
            de.greenrobot.event.EventBus.getDefault().post(new RestPswEvent((String) this.activity.params.get("cellphone"),
                    (String) this.activity.params.get("newPassword"),
                    this.activity.code));
            this.activity.finish();
        }

    }

}
