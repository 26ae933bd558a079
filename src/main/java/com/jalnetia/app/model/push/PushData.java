/*
 * Mutable holder of two strings, notiType and auditType, and two longs, value and workflowId. Each
 * is read and written through a plain getter and setter, and toString renders all four.
 */
package com.jalnetia.app.model.push;

public class PushData{

    private String notiType;
    private long value;
    private String auditType;
    private long workflowId;


    public String getAuditType() {
        return auditType;
    }

    public String getNotiType() {
        return notiType;
    }

    public long getValue() {
        return value;
    }

    public long getWorkflowId() {
        return workflowId;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setWorkflowId(long workflowId) {
        this.workflowId = workflowId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset notiType prints as
        // notiType='null', while unset longs print as 0.
        return "PushData{" +
                "notiType='" + notiType + '\'' +
                ", value=" + value +
                ", auditType='" + auditType + '\'' +
                ", workflowId=" + workflowId +
                '}';
    }
}
