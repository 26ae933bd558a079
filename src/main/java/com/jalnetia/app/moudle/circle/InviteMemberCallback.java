/*
 * Handles the response to adding group members. On an OK result it shows a toast and posts
 * InviteMemEvent and RefreshGroupInfoEvent on the default EventBus, so subscribers can react, and
 * closes the invite screen.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;

import com.jalnetia.app.model.enetbus.InviteMemEvent;
import com.jalnetia.app.model.enetbus.RefreshGroupInfoEvent;
import com.jalnetia.app.model.login.BaseResponse;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class InviteMemberCallback extends JsonResponseHandler<BaseResponse> {
    final InviteGroupMemActivity activity;

    InviteMemberCallback(InviteGroupMemActivity inviteGroupMemActivity) {
        this.activity = inviteGroupMemActivity;
    }

    @Override
    public void onSuccess(int arg0, BaseResponse reponse) {
        // A null or failed response does nothing and leaves the screen open.
        if (reponse == null || !reponse.isOk()) return;
        AppUtils.showToast((Context) activity.context, "添加成员成功成功");
        de.greenrobot.event.EventBus.getDefault().post(new InviteMemEvent());
        de.greenrobot.event.EventBus.getDefault().post(new RefreshGroupInfoEvent());
        activity.finish();
    }
}
