/*
 * Handles taps and long presses on the message fragment's conversation list. A tap records a
 * tracking event, then opens either the group chat for a group message or a one-to-one chat built
 * from the message's photo, name and sender id. It marks the conversation read and refreshes the
 * list. The unread count is updated after every tap. A long press offers a dialog to delete the
 * conversation.
 */
package com.jalnetia.app.moudle.circle;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.IntentHelper;
import app.util.PageTracker;

class MessageItemListener extends ItemClickCallback<MsgBean> {
    public void onItemClick(MsgBean item, int type, int position) {
        PageTracker.Companion.getInstance().trackEvent(owner.activity, "1029003", "1029");
        if (item.isGroup()) {
            int groupPosition = -1;
            // If groups are not loaded yet, or no group matches, the message is handed to
            // postMessage instead of opening a chat here.
            if (owner.groups != null) {
                for (int i = 0; i < owner.groups.size(); i++) {
                    // Takes the first group whose IM group id equals the sender id; -1 means no
                    // match.
                    if (owner.groups.get(i).getImGroupId().equals(item.getFromid())) {
                        groupPosition = i;
                        break;
                    }
                }
                if (groupPosition != -1) {
                    IntentHelper.startActivityWithObject(owner.activity, owner.groups.get(groupPosition), NewGroupChatActivity.class);
                    EMChatManager.getInstance().getConversation(item.getFromid()).markAllMessagesAsRead();
                    owner.msgAdapter.notifyDataSetChanged();
                } else {
                    owner.postMessage(item);
                }
            } else {
                owner.postMessage(item);
            }
        } else {
            CircleFriendBean bean = new CircleFriendBean();
            bean.setPhoto(item.getPhoto());
            bean.setAgentNickName(item.getName());
            bean.setCellphone(item.getFromid());
            IntentHelper.startActivityWithObjectAndPosition(owner.activity, bean, position, NewChatActivity.class);
            EMChatManager.getInstance().getConversation(item.getFromid()).markAllMessagesAsRead();
            owner.msgAdapter.notifyDataSetChanged();
        }
        // Runs on every tap path, including the postMessage cases.
        owner.updateUnreadCount();
    }

    public void onItemLongClick(final MsgBean bean, int type, int position) {
        super.onItemLongClick(bean, type, position);
        IosDialog dialog = new IosDialog(owner.activity);
        dialog.setContent("是否删除当前回话");
        dialog.setTitle("删除回话");
        // Both buttons share this dialog so that each can dismiss it.
        dialog.setButtons("删除", new DeleteConversationConfirmListener(this, bean, dialog),
            "取消", new DeleteConversationCancelListener(this, dialog));
        dialog.show();
    }

    MessageItemListener(CircleMessageFragment owner) {
        this.owner = owner;
    }

    final CircleMessageFragment owner;
}
