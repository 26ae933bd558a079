/*
 * Invite statistics: a total count and a list of team sizes per agent level.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.user.Common;

import java.util.List;

public class InviteUserStatus {
    private int totalNum;
    private List<AgentLevelStatsBean> agentLevelStats;

    public int getTotalNum() {
        return totalNum;
    }

    public List<AgentLevelStatsBean> getAgentLevelStats() {
        return agentLevelStats;
    }

    /**
     * Both fields have setters, so entries can be built or changed in code as well as filled by
     * reflection.
     */
    public static class AgentLevelStatsBean {
        private Common agentLevel;
        private int teamSize;

        public Common getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(Common agentLevel) {
            this.agentLevel = agentLevel;
        }

        public int getTeamSize() {
            return teamSize;
        }

        public void setTeamSize(int teamSize) {
            this.teamSize = teamSize;
        }
    }
}
