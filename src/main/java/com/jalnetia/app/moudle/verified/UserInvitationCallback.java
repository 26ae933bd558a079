/*
 * Delivers the user invitation to the user info screen. An OK body's data is bound to the
 * activity, and onFinish tells the smart refresh layout to stop its refresh animation.
 */
package com.jalnetia.app.moudle.verified;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.verified.UserInvitation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserInvitationCallback extends JsonResponseHandler<SuperRequest<UserInvitation>> {
    final UserInfoAuthActivity activity;

    @Override
    public void onFinish() {
        ((SmartRefreshLayout)this.activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<UserInvitation> body) {
        if (body != null && body.isOk()) {
            UserInfoAuthActivity userInfoAuthActivity = this.activity;
            Object data = body.getData();
            // The cast requires the data to be a UserInvitation; null data is passed on as null.
            userInfoAuthActivity.bindUserInvitation((UserInvitation)data);
        }

    }

    UserInvitationCallback(UserInfoAuthActivity activity) {
        this.activity = activity;
    }
}
