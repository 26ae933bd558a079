/*
 * Carries six counts for a circle overview: friends, agents, new friends, source agents, masters
 * and students. Each is stored as a String.
 */
package com.jalnetia.app.model.circle;

public class CircleGroupBean {

    /**
     * The counts are Strings, so callers must parse them before doing any arithmetic. A getter
     * returns null for a count that was never set.
     */
    private String friendsNum;
    private String agentsNum;
    private String newFriendsNum;
    private String sourceAgentsNum;
    private String masterNum;
    private String  studentsNum;

    public String getAgentsNum() {
        return agentsNum;
    }

    public String getFriendsNum() {
        return friendsNum;
    }

    public String getMasterNum() {
        return masterNum;
    }

    public String getNewFriendsNum() {
        return newFriendsNum;
    }

    public String getSourceAgentsNum() {
        return sourceAgentsNum;
    }

    public String getStudentsNum() {
        return studentsNum;
    }

    public void setAgentsNum(String agentsNum) {
        this.agentsNum = agentsNum;
    }

    public void setFriendsNum(String friendsNum) {
        this.friendsNum = friendsNum;
    }

    public void setMasterNum(String masterNum) {
        this.masterNum = masterNum;
    }

    public void setNewFriendsNum(String newFriendsNum) {
        this.newFriendsNum = newFriendsNum;
    }

    public void setSourceAgentsNum(String sourceAgentsNum) {
        this.sourceAgentsNum = sourceAgentsNum;
    }

    public void setStudentsNum(String studentsNum) {
        this.studentsNum = studentsNum;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a null count shows as "null" and an empty count
        // shows as nothing after the equals sign.
        return "CircleGroupBean{" +
                "friendsNum=" + friendsNum +
                ", agentsNum=" + agentsNum +
                ", newFriendsNum=" + newFriendsNum +
                ", sourceAgentsNum=" + sourceAgentsNum +
                ", masterNum=" + masterNum +
                ", studentsNum=" + studentsNum +
                '}';
    }
}
