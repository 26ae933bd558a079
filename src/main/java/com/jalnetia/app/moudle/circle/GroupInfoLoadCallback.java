/*
 * Handles the reply to a group list request made for a tapped group message. On success it stores
 * the groups on the fragment and copies the matching group's photo into the message. It opens that
 * group's chat if one matches and marks the conversation read. It saves the message list and the
 * group list per account, then shows and refreshes the adapter.
 */
package com.jalnetia.app.moudle.circle;

import com.easemob.chat.EMChatManager;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.moudle.chat.NewGroupChatActivity;

import java.util.List;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ObjectFileStore;

class GroupInfoLoadCallback extends JsonResponseHandler<SuperRequest<List<ChatGroup>>> {
    @Override
    public void onSuccess(int statusCode, SuperRequest<List<ChatGroup>> response) {
        if (response != null && response.isOks()) {
            owner.groups = response.getData();
            // no group is opened when none matches the message
            int groupIndex = -1;
            // Compares each group's IM group id with the message's sender id, and the first match
            // wins. For example, with a message from g2 and groups [g1, g2], index 1 is chosen and
            // that group's photo is copied.
            for (int i = 0; i < owner.groups.size(); i++) {
                if (owner.groups.get(i).getImGroupId().equals(bean.getFromid())) {
                    bean.setPhoto(owner.groups.get(i).getPhoto());
                    ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), owner.messages);
                    groupIndex = i;
                    break;
                }
            }
            if (groupIndex >= 0) {
                IntentHelper.startActivityWithObject(owner.activity, owner.groups.get(groupIndex), NewGroupChatActivity.class);
            }
            EMChatManager.getInstance().getConversation(bean.getFromid()).markAllMessagesAsRead();
            // The group list is cached under the account key prefixed with group_.
            ObjectFileStore.writeObjectFile("group_" + AppUtils.getAccount2(), response.getData());
            owner.msgAdapter.show();
            owner.msgAdapter.notifyDataSetChanged();
        }
    }

    GroupInfoLoadCallback(CircleMessageFragment owner, MsgBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    final CircleMessageFragment owner;
    final MsgBean bean;
}
