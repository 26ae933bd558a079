/*
 * A read-only payment-ledger entry. It holds ids, several long timestamps, a string type beside a
 * coded event type (a Common), and a long amount. It also holds text for the product, bank,
 * counterpart nickname and settlement code, plus the related order's id and time. Primitive fields
 * read as 0 when absent, and strings or the Common read as null.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

public class PaymentBook {
    private long paymentBookId;
    private long paymentBookTime;
    private long time;
    private String type;
    private Common paymentEventType;
    /**
     * A whole long with no scaling here, so any conversion for display falls to the caller.
     */
    private long amount;
    private String description;
    private String productName;
    private String bankName;
    private String extUserNickname;
    private String settlementCode;
    private long orderId;
    private long orderTime;

    public long getPaymentBookId() {
        return paymentBookId;
    }

    public long getPaymentBookTime() {
        return paymentBookTime;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public Common getPaymentEventType() {
        return paymentEventType;
    }

    public long getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getProductName() {
        return productName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getExtUserNickname() {
        return extUserNickname;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getOrderTime() {
        return orderTime;
    }
}
