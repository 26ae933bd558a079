/*
 * Wraps a single Common value for a payment event type; it holds nothing else, stays null until
 * set, and toString shows it through Common's own toString.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

public class BilltypeCommon {
    private Common paymentEventType;

    public Common getPaymentEventType() {
        return paymentEventType;
    }

    public void setPaymentEventType(Common paymentEventType) {
        this.paymentEventType = paymentEventType;
    }

    @Override
    public String toString() {
        return "BilltypeCommon{" +
                "paymentEventType=" + paymentEventType +
                '}';
    }
}
