package com.jalnetia.app.model.personal;

/**
 * Asks a list to reload, for an agent level or for one user's id.
 */
public class LoadDataEvent {
    private String agentLevel;
    private long userid;

    public LoadDataEvent(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public LoadDataEvent(long userid) {
        this.userid = userid;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public long getUserid() {
        return userid;
    }
}
