/*
 * A read-only withdrawal entry holding the amount and service amount as separate longs, plus the
 * bank name, a creation time and a Common payment event. Nothing here derives one amount from the
 * other.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

public class Withdrawingbean {
    private long amount;
    private long serviceAmount;
    private String bankName;
    private long createTime;
    private Common paymentEvent;

    public long getAmount() {
        return amount;
    }

    public long getServiceAmount() {
        return serviceAmount;
    }

    public String getBankName() {
        return bankName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Common getPaymentEvent() {
        return paymentEvent;
    }
}
