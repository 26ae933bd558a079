/*
 * Immutable event bundling a message's text, a phone, a name and a photo, a boolean flag, and the
 * ChatBean itself. All six values are fixed in the constructor and are only read afterwards.
 */
package com.jalnetia.app.model.enetbus;

import com.jalnetia.app.model.circle.ChatBean;

/**
 * A chat message just sent or received, for the open chat screen and lists.
 */
public class CurrentEvent {
    private String content;
    private String cellPhone;
    private String username;
    private boolean my;
    private String photo;
    private ChatBean chatBean;

    public CurrentEvent(String content, String cellPhone, String username, boolean my, String photo, ChatBean chatBean) {
        this.content = content;
        this.cellPhone = cellPhone;
        this.username = username;
        this.my = my;
        this.photo = photo;
        this.chatBean = chatBean;
    }

    public String getContent() {
        return content;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getUsername() {
        return username;
    }

    public boolean isMy() {
        return my;
    }

    public String getPhoto() {
        return photo;
    }

    public ChatBean getChatBean() {
        return chatBean;
    }
}
