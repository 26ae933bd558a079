/*
 * A read-only entry holding a long amount, a creation time, a note and two Common codes, extType
 * and paymentEvent. Missing numbers read as 0 and missing objects as null.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

public class UnWithDrawData {
    private long amount;
    private long createTime;
    private String eventNote;
    private Common extType;
    private Common paymentEvent;

    public long getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEventNote() {
        return eventNote;
    }

    public Common getExtType() {
        return extType;
    }

    public Common getPaymentEvent() {
        return paymentEvent;
    }
}
