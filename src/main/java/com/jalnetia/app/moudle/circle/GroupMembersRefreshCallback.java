/*
 * Reloads a group's members from a fresh reply, replacing what the info screen shows and saving
 * the list again in the background.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroupUser;
import app.util.ChatMemberDatabase;

import java.util.List;

class GroupMembersRefreshCallback extends JsonResponseHandler<SuperRequest<List<ChatGroupUser>>> {
    final GroupInfoActivity activity;

    GroupMembersRefreshCallback(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onSuccess(int i, SuperRequest<List<ChatGroupUser>> superRequest) {
        // Success here is judged by isOks, not by isOk as in GroupMembersCallback.
        if (superRequest != null && superRequest.isOks()) {
            // The count label is the list size followed by "人", so 12 members show "12人".
            this.activity.groupNumberView.setText(superRequest.getData().size() + "人");
            // The member list and its layout are emptied first, so the reply replaces the shown
            // members instead of adding to them.
            this.activity.members.clear();
            this.activity.addMemberLayout.removeAllViews();
            this.activity.onMembersLoaded(superRequest.getData());
            ChatMemberDatabase.getInstance().saveMembersInBackground(superRequest.getData(), this.activity.chatGroup.getId());
        }
    }
}
