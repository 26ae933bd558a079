/*
 * Handles the agent-list HTTP response for InviteGroupMemActivity. It passes the page's items to
 * onFriendsLoaded only when a result arrived and reports success.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.AgentBean;

import app.http.JsonResponseHandler;

class AgentListCallback extends JsonResponseHandler<SuperRequest<AgentBean>> {
    final InviteGroupMemActivity activity;

    AgentListCallback(InviteGroupMemActivity membersActivity) {
        this.activity = membersActivity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<AgentBean> result) {
        // A null body or a non-OK result is dropped without any message, so the activity's list
        // stays as it was.
        if (result == null || !result.isOk()) return;
        activity.onFriendsLoaded(result.getData().getItems());
    }
}
