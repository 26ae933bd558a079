/*
 * A write-only request item: a product spec id, a quantity and a long recharge amount, all set
 * once by the constructor.
 */
package com.jalnetia.app.model.wallet;

/**
 * Request item of a recharge order.
 */
public class RechargeCreatData {
    private long productSpecId;
    private int quantity;
    private long rechargeAmount;

    public RechargeCreatData(long productSpecId, int quantity, long rechargeAmount) {
        this.productSpecId = productSpecId;
        this.quantity = quantity;
        this.rechargeAmount = rechargeAmount;
    }
}
