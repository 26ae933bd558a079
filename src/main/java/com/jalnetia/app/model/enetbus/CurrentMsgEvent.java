/*
 * Carries one group message and its context as an event object: the received content, the sender's
 * username, the group id and name, and an isMy flag. Fields are set through one of three
 * constructors and can be changed afterwards through the setters.
 */
package com.jalnetia.app.model.enetbus;

import com.jalnetia.app.model.circle.GroupReceiver;

public class CurrentMsgEvent {

    private GroupReceiver content;
    private String username;
    private String groupid;
    private String groupName;
    private boolean isMy;

    public CurrentMsgEvent(GroupReceiver content, String username, String groupid, String groupName, boolean isMy) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
        this.groupName = groupName;
        this.isMy = isMy;
    }

    /**
     * Leaves isMy at its default false, so events built here read as not isMy.
     */
    public CurrentMsgEvent(GroupReceiver content, String username, String groupid, String groupName) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
        this.groupName = groupName;
    }

    /**
     * Leaves groupName null and isMy false, so callers that need the group name must set it
     * afterwards with setGroupName.
     */
    public CurrentMsgEvent(GroupReceiver content, String username, String groupid) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
    }

    public GroupReceiver getContent() {
        return content;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setContent(GroupReceiver content) {
        this.content = content;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Prints content through its own toString and wraps each value in single quotes; isMy is not
     * part of the string.
     */
    @Override
    public String toString() {
        return "CurrentMsgEvent{" +
                "content='" + content + '\'' +
                ", username='" + username + '\'' +
                ", groupid='" + groupid + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }
}
