/*
 * Runs for a current-message event: it fills a new MsgBean with the sender's nickname and hands it
 * to the fragment. Own messages use an empty name, and senders found in the local member database
 * use their stored nickname. Unknown senders trigger a server lookup whose callback fills the bean
 * later. Afterwards the empty-list tip is shown or hidden, depending on whether the fragment's
 * message list is empty.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.ChatMemberDatabase;

class CurrentMsgRunnable implements Runnable {
    @Override
    public void run() {
        owner.msgAdapter.show();
        ChatGroupUser user = ChatMemberDatabase.getInstance().findByImUserId(event.getUsername());
        MsgBean bean = new MsgBean();
        if (event.isMy()) {
            owner.fillGroupMessage("", event, bean);
        } else if (user == null) {
            // unknown sender: fetch the nickname from the server first
            PlatformApi.getUserAccount(event.getUsername(), new ChatUserCallback(this, bean));
        } else {
            owner.fillGroupMessage(user.getUserNickname(), event, bean);
        }
        if (!AppUtils.isNotEmpty(owner.messages)) {
            owner.tipsView.show();
        } else {
            owner.tipsView.hide();
        }
    }

    CurrentMsgRunnable(CircleMessageFragment owner, CurrentMsgEvent event) {
        this.owner = owner;
        this.event = event;
    }

    final CircleMessageFragment owner;
    final CurrentMsgEvent event;
}
