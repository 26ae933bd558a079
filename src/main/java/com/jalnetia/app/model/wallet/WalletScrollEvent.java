/*
 * Carries a long amount and a String tag; the tag-only constructor leaves amount at 0, the
 * amount-only constructor leaves tag null, and the two-argument one sets both.
 */
package com.jalnetia.app.model.wallet;

public class WalletScrollEvent {
    private long amount;
    private String tag;

    public WalletScrollEvent(String tag) {
        this.tag = tag;
    }
    {
        // 在每个构造函数体执行前将 amount 设为默认值
        amount=0;
    }
    public long getAmount() {
        return amount;
    }

    public String getTag() {
        return tag;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public WalletScrollEvent(long amount, String tag) {
        this.amount = amount;
        this.tag = tag;
    }

    public WalletScrollEvent(long amount) {
        this.amount = amount;
    }
}
