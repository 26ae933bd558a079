/*
 * Plain mutable record for one payment channel: its name and icon, a balance, creator and updater
 * ids with their times, and four fields of type Common. No member validates or derives anything,
 * and each getter returns the field as last set. Unset object fields stay null and unset numeric
 * fields stay zero.
 */
package com.jalnetia.app.model.pay;

import com.jalnetia.app.model.user.Common;

public class ChannelData {
    private Common agentLevel;
    /**
     * Balance is kept as a String, not a number, so any arithmetic needs parsing by the caller,
     * and a null balance prints as null in toString.
     */
    private String balance;
    private long createBy;
    private long createTime;
    /**
     * The id is an int while createBy, updateBy and supplierId are long; copying a long identifier
     * into setId needs an explicit narrowing cast.
     */
    private int id;
    private long lastUpdate;
    private String payChannel;
    private String payIcon;
    private Common status;
    private long supplierId;
    private Common terminalViewType;
    private long updateBy;
    private Common viewPayChannel;

    public Common getAgentLevel() {
        return agentLevel;
    }

    public String getBalance() {
        return balance;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public Common getStatus() {
        return status;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public Common getTerminalViewType() {
        return terminalViewType;
    }

    public long getUpdateBy() {
        return updateBy;
    }

    public Common getViewPayChannel() {
        return viewPayChannel;
    }

    public void setAgentLevel(Common agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setStatus(Common status) {
        this.status = status;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public void setTerminalViewType(Common terminalViewType) {
        this.terminalViewType = terminalViewType;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    public void setViewPayChannel(Common viewPayChannel) {
        this.viewPayChannel = viewPayChannel;
    }

    @Override
    public String toString() {
        // Lists fields in a different order from the declarations, starting with id and
        // supplierId; String fields are wrapped in single quotes, while the Common fields print
        // through their own toString, or as null when unset.
        return "ChannelData{" +
                "id=" + id +
                ", supplierId=" + supplierId +
                ", payChannel='" + payChannel + '\'' +
                ", createBy=" + createBy +
                ", createTime=" + createTime +
                ", updateBy=" + updateBy +
                ", lastUpdate=" + lastUpdate +
                ", agentLevel=" + agentLevel +
                ", terminalViewType=" + terminalViewType +
                ", viewPayChannel=" + viewPayChannel +
                ", status=" + status +
                ", payIcon='" + payIcon + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }
}
