/*
 * Handler for the title bar's right button that opens GroupInfoActivity, passing the activity's
 * group data as an object extra.
 */
package com.jalnetia.app.moudle.chat;

import com.jalnetia.app.moudle.circle.GroupInfoActivity;
import com.obratra.baselib.view.QTitleLayout;

import app.util.IntentHelper;

final class GroupInfoClickListener implements QTitleLayout.OnRightClickListener {

    final NewGroupChatActivity activity;

    GroupInfoClickListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // getGroupData is read at click time, so the group object held at that moment is the one
        // passed.
        IntentHelper.startActivityFromContextWithObject(this.activity.context, this.activity.getGroupData(), GroupInfoActivity.class);
    }
}
