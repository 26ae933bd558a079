package com.jalnetia.app.model.wallet;

/**
 * The orders created for a recharge.
 */
public class RechargeBackData {
    private String[] orderIds;

    public String[] getOrderIds() {
        return orderIds;
    }
}
