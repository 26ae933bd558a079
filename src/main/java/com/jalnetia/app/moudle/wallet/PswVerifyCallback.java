package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import app.util.PageTracker;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.wallet.CheckPaypswEvent;

/**
 * Result of the pay-password check.
 */
class PswVerifyCallback extends JsonResponseHandler<BaseResponse> {

    final CheckPswActivity activity;
    PswVerifyCallback(CheckPswActivity checkPswActivity) {
        this.activity = checkPswActivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isOk()) {
            // On success the tracking event is sent first, then the event carrying
            // activity.type, then the screen closes.
            PageTracker.Companion.getInstance().sendPageEvent(activity.context, "1002", "1002009");
            de.greenrobot.event.EventBus.getDefault().post(new CheckPaypswEvent(activity.type));
            activity.finish();
        }else {
            // A null or not-ok response keeps the screen open, calls passwordView.clearPassword() and sends a
            // separate tracking event.
            activity.passwordView.clearPassword();
            PageTracker.Companion.getInstance().sendPageEvent(activity.context, "1002", "1002008");
        }
    }

}
