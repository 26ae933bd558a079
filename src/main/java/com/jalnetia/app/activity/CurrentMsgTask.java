/*
 * Resolves the sender's nickname for an incoming CurrentMsgEvent and hands the message to
 * MainActivity.handleGroupMessage. run first reloads the saved chat-group list into
 * MainActivity.chatGroups, then looks the sender up in ChatMemberDatabase. A cached member is used
 * at once. Otherwise the user account is fetched, and ChatUserCallback finishes the same handling
 * with the fetched nickname.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;
import app.util.ObjectFileStore;

import java.util.List;

class CurrentMsgTask implements Runnable {
    final CurrentMsgEvent event;
    final MainActivity activity;

    CurrentMsgTask(MainActivity activity, CurrentMsgEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        MainActivity mainActivity = this.activity;
        // The file name is built from the current account, so each account reads its own group
        // list; ChatGroupListType supplies the generic list type used to read the file.
        Object readObjectFile = ObjectFileStore.readObjectFile("group_" + AppUtils.getAccount2(), new ChatGroupListType(this).getType());
        mainActivity.chatGroups = (List) readObjectFile;
        MsgBean msgBean = new MsgBean();
        ChatGroupUser findByImUserId = ChatMemberDatabase.getInstance().findByImUserId(this.event.getUsername());
        if (findByImUserId == null) {
            PlatformApi.getUserAccount(this.event.getUsername(), new ChatUserCallback(this, msgBean));
        } else {
            this.activity.handleGroupMessage(findByImUserId.getUserNickname(), this.event, msgBean);
        }
    }
}
