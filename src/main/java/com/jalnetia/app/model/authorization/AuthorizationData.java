/*
 * Serializable holder for an authorization's background and attributes strings plus its status as
 * a Common. toString prints all three.
 */
package com.jalnetia.app.model.authorization;

import com.jalnetia.app.model.user.Common;

import java.io.Serializable;

public class AuthorizationData implements Serializable{
    private String background;
    private String attributes;
    /**
     * Java serialization writes this object graph too, so if Common is not Serializable, writing
     * an instance whose status is set throws NotSerializableException.
     */
    private Common authorizationStatus;


    public String getAttributes() {
        return attributes;
    }

    public Common getAuthorizationStatus() {
        return authorizationStatus;
    }

    public String getBackground() {
        return background;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setAuthorizationStatus(Common authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    @Override
    public String toString() {
        // The two strings are printed inside quotes, and the status uses Common's own toString.
        return "AuthorizationData{" +
                "background='" + background + '\'' +
                ", attributes='" + attributes + '\'' +
                ", authorizationStatus=" + authorizationStatus +
                '}';
    }
}
