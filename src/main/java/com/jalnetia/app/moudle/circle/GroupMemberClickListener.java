/*
 * Opens the member list screen for the shown group on any click, passing the group's id as the
 * intent's string value.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import app.util.IntentHelper;

class GroupMemberClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    GroupMemberClickListener(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onClick(View view) {
        IntentHelper.startActivityWithString(this.activity, this.activity.chatGroup.getId(), GroupMemberActivity.class);
    }
}
