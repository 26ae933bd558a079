/*
 * Nickname, phone and photo of a chat user; only getters are declared.
 */
package com.jalnetia.app.model.circle;

public class ChatUserBean {
    private String nickname;
    private String cellphone;
    private String photo;

    public String getNickname() {
        return nickname;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getPhoto() {
        return photo;
    }
}
