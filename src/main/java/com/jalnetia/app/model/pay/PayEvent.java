/*
 * Built through six constructors that set the type plus any of payType, message and order id.
 * payType keeps -1 unless a constructor sets it.
 */
package com.jalnetia.app.model.pay;

/**
 * Result of a payment: type 0 paid, 1 failed; optional message and order id.
 */
public class PayEvent {
    private int type;
    private int payType = -1;
    private String meg;
    private Long orderId;

    public PayEvent(int type) {
        this.type = type;
    }

    public PayEvent(int type, String meg) {
        this.type = type;
        this.meg = meg;
    }

    /**
     * An int second argument selects the payType constructor instead of this one, so pass a Long.
     * A bare null second argument is ambiguous with the String constructor and will not compile.
     */
    public PayEvent(int type, Long orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public PayEvent(int type, int payType) {
        this.type = type;
        this.payType = payType;
    }

    public PayEvent(int type, int payType, String meg) {
        this.type = type;
        this.payType = payType;
        this.meg = meg;
    }

    public PayEvent(int type, String meg, Long orderId) {
        this.type = type;
        this.meg = meg;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public String getMeg() {
        return meg;
    }

    public Long getOrderId() {
        return orderId;
    }
}
