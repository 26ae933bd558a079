/*
 * Result of a login: a token, the user, a list of other user entries and three registration flags.
 */
package com.jalnetia.app.model.login;

import com.jalnetia.app.model.user.MultiUserData;
import com.jalnetia.app.model.user.User;

import java.util.ArrayList;

public class LoginData {
    private String token;
    private User user;
    private ArrayList<MultiUserData> multiUsers;
    /**
     * Primitive booleans default to false, so an absent flag reads as false rather than unknown.
     */
    private boolean offlineRegister;
    private boolean directInvitedRegister;
    private boolean wstAgentRegister;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public ArrayList<MultiUserData> getMultiUsers() {
        return multiUsers;
    }

    public boolean isOfflineRegister() {
        return offlineRegister;
    }

    public boolean isDirectInvitedRegister() {
        return directInvitedRegister;
    }

    public boolean isWstAgentRegister() {
        return wstAgentRegister;
    }
}
