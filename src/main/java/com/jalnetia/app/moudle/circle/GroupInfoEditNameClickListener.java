/*
 * Opens the group-name editor and passes it the chat group, but only for the group's owner.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import app.util.IntentHelper;

class GroupInfoEditNameClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    GroupInfoEditNameClickListener(GroupInfoActivity groupInfoActivity) {
        this.activity = groupInfoActivity;
    }
    @Override
    public void onClick(View view) {
        // The numeric user id is turned into a string to compare with the owner id, so user 42
        // matches owner "42"; clicks by other users do nothing.
        if (this.activity.chatGroup.getOwnerId().equals("" + MbbAplication.getApp().getCurrentUser().getUserId())) {
            IntentHelper.startActivityWithObject(this.activity, this.activity.chatGroup, EditGroupNameAcitivity.class);
        }
    }
}
