/*
 * Event object wrapping a single ChatGroupUser; the constructor stores the given reference, and
 * the setter can replace it later.
 */
package com.jalnetia.app.model.enetbus;

import com.jalnetia.app.model.circle.ChatGroupUser;

public class RefreshGroupMember {

    private ChatGroupUser chatGroupUser;

    public RefreshGroupMember(ChatGroupUser users) {
        this.chatGroupUser = users;
    }

    public ChatGroupUser getChatGroupUser() {
        return chatGroupUser;
    }

    public void setChatGroupUser(ChatGroupUser chatGroupUser) {
        this.chatGroupUser = chatGroupUser;
    }
}
