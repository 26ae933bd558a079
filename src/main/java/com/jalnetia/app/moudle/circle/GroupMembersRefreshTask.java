/*
 * Refreshes the group-info screen from the local member database, without a network call: it sets
 * the member count and rebuilds the member list and layout from the stored rows.
 */
package com.jalnetia.app.moudle.circle;

import app.util.ChatMemberDatabase;

import java.util.List;

class GroupMembersRefreshTask implements Runnable {
    final GroupInfoActivity activity;

    GroupMembersRefreshTask(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void run() {
        // Queries by the group id, the same key GroupMembersCallback saves under.
        List queryGroupMembers = ChatMemberDatabase.getInstance().queryGroupMembers(this.activity.chatGroup.getId());
        this.activity.groupNumberView.setText(queryGroupMembers.size() + "人");
        if (queryGroupMembers != null) {
            this.activity.members.clear();
            this.activity.addMemberLayout.removeAllViews();
            this.activity.onMembersLoaded(queryGroupMembers);
        }
    }
}
