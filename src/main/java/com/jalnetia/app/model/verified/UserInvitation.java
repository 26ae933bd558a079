/*
 * Stores one invitation record: the invitee's identity and contact fields, a copy of the auditor's
 * name, cellphone and level, the inviter's id, audit and workflow references, timestamps, and a
 * list of direct payment proofs with an uploaded flag. Each field is reached only through its
 * getter and setter, and toString prints all of them in declaration order. Nothing here derives
 * one field from another. Any agreement between fields is kept only by whoever fills the object,
 * for example between auditor and the auditor detail fields, or between the proofs list and its
 * flag.
 */
package com.jalnetia.app.model.verified;

import com.jalnetia.app.model.user.Common;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder for one invitation record; no method checks or links any field. Java serialization
 * writes every field, so the list implementation, its DirectPaymentProofs elements and Common
 * must all be serializable, or writing throws NotSerializableException.
 */
public class UserInvitation implements Serializable {
    /**
     * Long ids default to 0, so an unset id, userId, inviterUserId or extId reads as 0, and
     * nothing here tells that apart from a real id of 0.
     */
    private long id;
    private long userId;
    private String userName;
    /**
     * agentLevelCode and auditorAgentLevelCode are separate ints, both 0 until set, and setting
     * one leaves the other unchanged.
     */
    private int agentLevelCode;
    private String cellphone;
    private String name;
    private String wechat;
    private String identity;
    /**
     * The auditor is held as an id, while auditorName, auditorCellphone and auditorAgentLevelCode
     * hold its details as separate copies that are not looked up from it.
     */
    private long auditor;
    private String auditorName;
    private String auditorCellphone;
    private int auditorAgentLevelCode;
    private long inviterUserId;
    private long extId;
    /**
     * The same Common type serves for type, status and workflow kind, so nothing here stops a value
     * meant for one field from landing in another.
     */
    private Common auditType;
    private Common auditStatus;
    private Common workflowType;
    private String workflowId;
    private String memo;
    /**
     * Times are plain longs with no unit or ordering enforced, so auditTime may be earlier than
     * createTime, and both read 0 until set.
     */
    private long auditTime;
    private long createTime;
    /**
     * The getter returns this very list and the setter keeps the caller's reference, so edits made
     * through either side show in this record; the field stays null until set.
     */
    private List<DirectPaymentProofs> directPaymentProofs;
    /**
     * Stored on its own: true does not require directPaymentProofs to hold any element, and a null
     * or empty list does not reset it to false.
     */
    private boolean directPaymentProofsUploaded;

    public int getAgentLevelCode() {
        return agentLevelCode;
    }

    public Common getAuditStatus() {
        return auditStatus;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public Common getAuditType() {
        return auditType;
    }

    public long getAuditor() {
        return auditor;
    }

    public int getAuditorAgentLevelCode() {
        return auditorAgentLevelCode;
    }

    public String getAuditorCellphone() {
        return auditorCellphone;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<DirectPaymentProofs> getDirectPaymentProofs() {
        return directPaymentProofs;
    }

    public long getExtId() {
        return extId;
    }

    public long getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public long getInviterUserId() {
        return inviterUserId;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public Common getWorkflowType() {
        return workflowType;
    }

    public boolean isDirectPaymentProofsUploaded() {
        return directPaymentProofsUploaded;
    }

    public void setAgentLevelCode(int agentLevelCode) {
        this.agentLevelCode = agentLevelCode;
    }

    public void setAuditStatus(Common auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditType(Common auditType) {
        this.auditType = auditType;
    }

    public void setAuditor(long auditor) {
        this.auditor = auditor;
    }

    public void setAuditorAgentLevelCode(int auditorAgentLevelCode) {
        this.auditorAgentLevelCode = auditorAgentLevelCode;
    }

    public void setAuditorCellphone(String auditorCellphone) {
        this.auditorCellphone = auditorCellphone;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDirectPaymentProofs(List<DirectPaymentProofs> directPaymentProofs) {
        this.directPaymentProofs = directPaymentProofs;
    }

    public void setDirectPaymentProofsUploaded(boolean directPaymentProofsUploaded) {
        this.directPaymentProofsUploaded = directPaymentProofsUploaded;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setInviterUserId(long inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public void setWorkflowType(Common workflowType) {
        this.workflowType = workflowType;
    }

    @Override
    public String toString() {
        // Null strings print as the text null inside quotes, e.g. memo='null', while the Common
        // fields and the proofs list print through their own toString; cellphone, identity, wechat
        // and the auditor's cellphone appear in full in the result.
        return "UserInvitation{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", agentLevelCode=" + agentLevelCode +
                ", cellphone='" + cellphone + '\'' +
                ", name='" + name + '\'' +
                ", wechat='" + wechat + '\'' +
                ", identity='" + identity + '\'' +
                ", auditor=" + auditor +
                ", auditorName='" + auditorName + '\'' +
                ", auditorCellphone='" + auditorCellphone + '\'' +
                ", auditorAgentLevelCode=" + auditorAgentLevelCode +
                ", inviterUserId=" + inviterUserId +
                ", extId=" + extId +
                ", auditType=" + auditType +
                ", auditStatus=" + auditStatus +
                ", workflowType=" + workflowType +
                ", workflowId='" + workflowId + '\'' +
                ", memo='" + memo + '\'' +
                ", auditTime=" + auditTime +
                ", createTime=" + createTime +
                ", directPaymentProofs=" + directPaymentProofs +
                ", directPaymentProofsUploaded=" + directPaymentProofsUploaded +
                '}';
    }
}
