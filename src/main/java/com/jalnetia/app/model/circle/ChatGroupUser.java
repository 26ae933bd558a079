/*
 * Mutable record of one chat group member. It ties the group id to the member's user id, IM user
 * id, nickname, photo, agent level and owner flag, and every field has a getter and setter.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.user.Common;

public class ChatGroupUser {
    private String id;
    private String chatGroupId;
    private String userId;
    private String imUserId;
    private String userNickname;
    private String photo;
    /**
     * agentLevel is the Common type AgentLevelHelper.showLevel takes; a null level, or null text
     * in it, hides the level label there.
     */
    private Common agentLevel;
    /**
     * owner is primitive, so it reads false when never set.
     */
    private boolean owner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Common getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(Common agentLevel) {
        this.agentLevel = agentLevel;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }
}
