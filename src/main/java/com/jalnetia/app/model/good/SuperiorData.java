/*
 * A superior user's id and nickname; the id is zero when unset.
 */
package com.jalnetia.app.model.good;

public class SuperiorData {
    private long userId;
    private String nickname;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
