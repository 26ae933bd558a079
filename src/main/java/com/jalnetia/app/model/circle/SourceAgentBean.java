/*
 * Holds the CircleFriendBean list under mySourceAgents; null if never filled.
 */
package com.jalnetia.app.model.circle;

import java.util.List;

public class SourceAgentBean {
    private List<CircleFriendBean> mySourceAgents;

    public List<CircleFriendBean> getMySourceAgents() {
        return mySourceAgents;
    }
}
