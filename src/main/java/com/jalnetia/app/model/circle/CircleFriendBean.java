/*
 * Serializable, mutable record of a friend: user id, nickname, phone and photo. SourceAgentBean
 * holds a plain list of them and AgentBean pages them, so one type serves both responses.
 */
package com.jalnetia.app.model.circle;

import java.io.Serializable;

public class CircleFriendBean implements Serializable {
    private String userId;
    private String agentNickName;
    private String cellphone;
    private String photo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgentNickName() {
        return agentNickName;
    }

    public void setAgentNickName(String agentNickName) {
        this.agentNickName = agentNickName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
