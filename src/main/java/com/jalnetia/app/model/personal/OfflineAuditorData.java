/*
 * Describes one offline audit workflow entry as plain mutable fields: the user's identity and
 * contact details, the auditor who handled it, the audit's type, status, time and memo, and lists
 * of order items, order payment proofs and direct payment proofs. relationAuditors nests further
 * entries of the same type, so one entry can carry a tree of related ones. No method checks or
 * derives anything; getters return the stored fields and lists as set, and toString prints every
 * field, recursing into nested lists.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.PaymentProofs;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.verified.DirectPaymentProofs;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the Common, DirectPaymentProofs, PaymentProofs and
 * OrderDetail.ItemsBean objects reachable from an instance, and the concrete List implementations
 * holding them, are serializable too.
 */
public class OfflineAuditorData implements Serializable {
    /**
     * The user's level appears twice, as agentLevelCode and as agentLevelVo; the two are set
     * independently and nothing keeps them consistent.
     */
    private int agentLevelCode;
    private Common agentLevelVo;
    private Common auditStatus;
    /**
     * auditTime and createTime are raw long values with no conversion here; an unset time reads as
     * 0.
     */
    private long auditTime;
    private Common auditType;
    /**
     * auditor holds a numeric id, while auditorName, auditorCellphone and the auditor level pair
     * describe the same person in separate fields that are never cross-checked against it.
     */
    private long auditor;
    private int auditorAgentLevelCode;
    private Common auditorAgentLevelVo;
    private String auditorCellphone;
    private String auditorName;
    private String cellphone;
    private long createTime;
    private List<DirectPaymentProofs> directPaymentProofs;
    /**
     * This flag is separate from the directPaymentProofs list; setting the list does not update
     * it, so the flag can be true while the list is null or empty, and the reverse.
     */
    private boolean directPaymentProofsUploaded;
    private long id;
    private String identity;
    private String memo;
    private String name;
    private List<PaymentProofs> orderPaymentProofs;
    private List<OrderDetail.ItemsBean> orderProductInfos;
    /**
     * Holds entries of this same type, forming a tree of any depth; toString walks every nested
     * entry, so its output grows with the whole tree.
     */
    private List<OfflineAuditorData> relationAuditors;
    private long userId;
    private String userName;
    private String wechat;
    private Common workflowType;

    public int getAgentLevelCode() {
        return agentLevelCode;
    }

    public Common getAgentLevelVo() {
        return agentLevelVo;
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

    public Common getAuditorAgentLevelVo() {
        return auditorAgentLevelVo;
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

    /**
     * Returns the stored list itself, so changes made through it are visible in this object.
     */
    public List<DirectPaymentProofs> getDirectPaymentProofs() {
        return directPaymentProofs;
    }

    public long getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public List<PaymentProofs> getOrderPaymentProofs() {
        return orderPaymentProofs;
    }

    public List<OrderDetail.ItemsBean> getOrderProductInfos() {
        return orderProductInfos;
    }

    public List<OfflineAuditorData> getRelationAuditors() {
        return relationAuditors;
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

    public Common getWorkflowType() {
        return workflowType;
    }

    /**
     * Unlike the other getters, this boolean getter uses the is prefix; bean-style tools derive
     * the property name directPaymentProofsUploaded from it.
     */
    public boolean isDirectPaymentProofsUploaded() {
        return directPaymentProofsUploaded;
    }

    public void setAgentLevelCode(int agentLevelCode) {
        this.agentLevelCode = agentLevelCode;
    }

    public void setAgentLevelVo(Common agentLevelVo) {
        this.agentLevelVo = agentLevelVo;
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

    public void setAuditorAgentLevelVo(Common auditorAgentLevelVo) {
        this.auditorAgentLevelVo = auditorAgentLevelVo;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderPaymentProofs(List<PaymentProofs> orderPaymentProofs) {
        this.orderPaymentProofs = orderPaymentProofs;
    }

    public void setOrderProductInfos(List<OrderDetail.ItemsBean> orderProductInfos) {
        this.orderProductInfos = orderProductInfos;
    }

    public void setRelationAuditors(List<OfflineAuditorData> relationAuditors) {
        this.relationAuditors = relationAuditors;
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

    public void setWorkflowType(Common workflowType) {
        this.workflowType = workflowType;
    }

    @Override
    public String toString() {
        // Prints id and the user fields first, then the auditor fields, the two times, the Common
        // fields, memo, and finally the lists and the upload flag; String fields are single-quoted
        // and null references print as null.
        return "OfflineAuditorData{" +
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
                ", auditTime=" + auditTime +
                ", createTime=" + createTime +
                ", agentLevelVo=" + agentLevelVo +
                ", auditorAgentLevelVo=" + auditorAgentLevelVo +
                ", auditType=" + auditType +
                ", auditStatus=" + auditStatus +
                ", workflowType=" + workflowType +
                ", memo='" + memo + '\'' +
                ", relationAuditors=" + relationAuditors +
                ", orderProductInfos=" + orderProductInfos +
                ", orderPaymentProofs=" + orderPaymentProofs +
                ", directPaymentProofsUploaded=" + directPaymentProofsUploaded +
                ", directPaymentProofs=" + directPaymentProofs +
                '}';
    }
}
