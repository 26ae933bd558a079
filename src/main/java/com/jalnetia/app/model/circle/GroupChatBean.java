/*
 * Read-only group chat message: sender, content, a long createTime and a Common type.
 * GroupChatData pages these.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.user.Common;

public class GroupChatBean {
    private String fromUser;
    private String content;
    private long createTime;
    private Common type;

    public String getFromUser() {
        return fromUser;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Common getType() {
        return type;
    }
}
