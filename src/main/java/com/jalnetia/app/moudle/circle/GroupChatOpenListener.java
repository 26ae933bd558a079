/*
 * Opens the group chat screen for a tapped group and marks that group's Easemob conversation as
 * read.
 */
package com.jalnetia.app.moudle.circle;

import app.util.IntentHelper;
import app.util.ChatManager;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class GroupChatOpenListener extends ItemClickCallback<ChatGroup> {
    private final GroupListActivity activity;

    GroupChatOpenListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ChatGroup m, int position, int itemLayoutId) {
        // Navigation comes first, so the chat opens even when marking the messages read fails
        // below.
        IntentHelper.startActivity(activity.context, m, NewGroupChatActivity.class);

        try {
            EMConversation conversation = EMChatManager.getInstance().getConversation(m.getImGroupId());
            conversation.markAllMessagesAsRead();
        } catch (Exception e) {
            ChatManager.getInstance().reconnect();
        }
    }
}
