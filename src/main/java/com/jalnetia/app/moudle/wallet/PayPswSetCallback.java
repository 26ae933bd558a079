/*
 * Closes NewPayPswActivity once the server confirms the pay password was set and returns the
 * updated user. It stores that user through ObjectFileStore and has the application reload its
 * user. It then either reports RESULT_OK when payType is null or opens VerifiedFinishActivity when
 * payType is set, and finishes in both cases. A null or not-ok reply leaves the screen open.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ObjectFileStore;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.verified.VerifiedFinishActivity;

class PayPswSetCallback extends JsonResponseHandler<SuperRequest<User>> {
    final NewPayPswActivity activity;

    PayPswSetCallback(NewPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<User> request) {
        if (request != null && request.isOks()) {
            AppUtils.showToast((Context) this.activity.context, "设置成功");
            ObjectFileStore.saveObject(request.getData());
            MbbAplication.getApp().loadUser();
            if (this.activity.payType == null) {
                this.activity.setResult(Activity.RESULT_OK);
            } else {
                IntentHelper.startActivity(this.activity.context, VerifiedFinishActivity.class);
            }

            this.activity.finish();
        }

    }
}
