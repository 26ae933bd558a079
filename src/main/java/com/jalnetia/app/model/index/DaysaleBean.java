package com.jalnetia.app.model.index;

/**
 * One row of the day's sales list: an order, its buyer and amount (fen).
 */
public class DaysaleBean {
    private String saleOrderCode;
    private String nickname;
    private long amount;
    private long createTime;

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
