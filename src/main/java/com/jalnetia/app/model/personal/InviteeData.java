/*
 * Holds one invitee string, exposed read-only with no setter.
 */
package com.jalnetia.app.model.personal;

public class InviteeData {
    private String invitee;

    public String getInvitee() {
        return invitee;
    }
}
