/*
 * A read-only entry: a long amount, a creation time and a note. Missing numbers read as 0, and a
 * missing note reads as null.
 */
package com.jalnetia.app.model.wallet;

public class WithdrawBean {
    private long amount;
    private long createTime;
    private String eventNote;

    public long getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEventNote() {
        return eventNote;
    }
}
