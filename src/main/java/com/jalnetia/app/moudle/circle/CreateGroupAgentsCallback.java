/*
 * Handles the agent-list reply for the group-creation screen. On an OK reply it appends the
 * returned items to the activity's members, clears the adapter's checked marks and redraws the
 * list.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.AgentBean;
import app.http.JsonResponseHandler;

class CreateGroupAgentsCallback extends JsonResponseHandler<SuperRequest<AgentBean>> {
    final CreatGroupActivity activity;

    CreateGroupAgentsCallback(CreatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<AgentBean> agentBeanSuperRequest) {
        if (agentBeanSuperRequest != null && agentBeanSuperRequest.isOk()) {
            // Appends rather than replaces, so each further OK reply adds its items after those
            // already held.
            activity.members.addAll(agentBeanSuperRequest.getData().getItems());
            activity.adapter.clearChecked();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
