/*
 * One invited user: a nickname, a photo, an agent level, a creation time and registOrderId, which
 * is kept as a string.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.user.Common;

public class InviteData {
    private String nickname;
    private String photo;
    private Common agentLevel;
    private long createTime;
    private String registOrderId;

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public Common getAgentLevel() {
        return agentLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRegistOrderId() {
        return registOrderId;
    }
}
