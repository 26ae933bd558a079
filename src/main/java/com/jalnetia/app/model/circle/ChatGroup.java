/*
 * Serializable chat group record: ids, name, owner, photo, member count and a Common type. Only
 * the name has a setter, so renaming is the one change made in place.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.user.Common;

import java.io.Serializable;

public class ChatGroup implements Serializable {
    private String id;
    private String imGroupId;
    private String name;
    private String ownerId;
    private String photo;
    /**
     * userCount is kept as a String, not a number.
     */
    private String userCount;
    private Common type;

    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserCount() {
        return userCount;
    }

    public Common getType() {
        return type;
    }
}
