/*
 * Holds four int counters of unread messages, one per contact group, and prints all of them in
 * toString.
 */
package com.jalnetia.app.model.circle;

public class UnReadChatBean {
    // 未读的导师消息数量
    private int masterMsgNum;
    // 未读的学员消息数量
    private int studentMsgNum;
    // 未读的合伙人消息数量
    private int agentMsgNum;
    // 未读的源代理消息数量
    private int sourceAgentMsgNum;

    /**
     * These are ints, so a counter that was never set reads as 0, never null, unlike the String
     * counts in CircleGroupBean.
     */
    public int getAgentMsgNum() {
        return agentMsgNum;
    }

    public int getMasterMsgNum() {
        return masterMsgNum;
    }

    public int getSourceAgentMsgNum() {
        return sourceAgentMsgNum;
    }

    public int getStudentMsgNum() {
        return studentMsgNum;
    }

    public void setAgentMsgNum(int agentMsgNum) {
        this.agentMsgNum = agentMsgNum;
    }

    public void setMasterMsgNum(int masterMsgNum) {
        this.masterMsgNum = masterMsgNum;
    }

    public void setSourceAgentMsgNum(int sourceAgentMsgNum) {
        this.sourceAgentMsgNum = sourceAgentMsgNum;
    }

    public void setStudentMsgNum(int studentMsgNum) {
        this.studentMsgNum = studentMsgNum;
    }

    @Override
    public String toString() {
        // Output follows declaration order: master, student, agent, then source agent.
        return "UnReadChatBean{" +
                "masterMsgNum=" + masterMsgNum +
                ", studentMsgNum=" + studentMsgNum +
                ", agentMsgNum=" + agentMsgNum +
                ", sourceAgentMsgNum=" + sourceAgentMsgNum +
                '}';
    }
}
