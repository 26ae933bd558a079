/*
 * Opens the group chat screen for a tapped group, passing the ChatGroup through IntentHelper.
 * Unlike GroupChatOpenListener, it leaves the group's unread messages untouched.
 */
package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class GroupListItemClickListener extends ItemClickCallback<ChatGroup> {
    private final GroupListActivity activity;

    GroupListItemClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ChatGroup m, int position, int itemLayoutId) {
        IntentHelper.startActivity(activity.context, m, NewGroupChatActivity.class);
    }
}
