/*
 * Receives a group's member list for the info screen: on success it shows the members and saves
 * them in the background under the group id.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.enetbus.RefreshGruopListEvent;
import app.util.ChatMemberDatabase;

import java.util.List;

class GroupMembersCallback extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {
    final GroupInfoActivity activity;

    GroupMembersCallback(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onSuccess(int i, SuperRequest<List<ChatGroupUser>> superRequest) {
        if (superRequest != null && superRequest.isOk()) {
            this.activity.onMembersLoaded(superRequest.getData());
            ChatMemberDatabase.getInstance().saveMembersInBackground(superRequest.getData(), this.activity.chatGroup.getId());
        } else if (superRequest != null && superRequest.getCode().equals("9020")) {
            de.greenrobot.event.EventBus.getDefault().post(new RefreshGruopListEvent(this.activity.chatGroup.getImGroupId()));
            this.activity.finish();
        }
    }
}
