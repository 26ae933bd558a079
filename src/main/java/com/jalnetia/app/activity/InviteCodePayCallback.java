/*
 * Handles the payment status reply for InviteCodeActivity. On an isOk() result it shows a success
 * toast, loads the stored User, sets enableAgent, saves it back, opens MainActivity while
 * finishing the invite screen, and posts RegisterFinishEvent on the default EventBus.
 */
package com.jalnetia.app.activity;

import android.content.Context;

import com.jalnetia.app.R;
import com.jalnetia.app.model.enetbus.RegisterFinishEvent;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ObjectFileStore;

class InviteCodePayCallback extends JsonResponseHandler<BaseResponse> {
    final InviteCodeActivity activity;

    InviteCodePayCallback(InviteCodeActivity inviteCodeActivity) {
        activity = inviteCodeActivity;
    }

    @Override
    public void onSuccess(int code, BaseResponse result) {
        if(result != null && result.isOk()) {
            AppUtils.showToast((Context) activity.context, activity.getString(R.string.pay_successfull));
            // Only the stored copy is changed here; this callback does not ask the application to
            // reload its current user.
            User user = ObjectFileStore.loadObject(User.class);
            user.setEnableAgent(true);
            ObjectFileStore.saveObject(user);
            IntentHelper.startActivityAndFinish(activity.context, MainActivity.class);
            de.greenrobot.event.EventBus.getDefault().post(new RegisterFinishEvent());
        }

    }
}
