/*
 * Holds an audit status string and a memo, both exposed read-only.
 */
package com.jalnetia.app.model.order;

public class OrderAuditorStatu {
    private String auditStatus;
    private String memo;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getMemo() {
        return memo;
    }
}
