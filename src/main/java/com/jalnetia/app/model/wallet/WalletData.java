/*
 * Holds twelve long wallet amounts with value equality. equals and hashCode both read the same
 * nine fields and leave out keptInvAmount, ownedInvAmount and unWithdrawableAmount, so two objects
 * that differ only in those three compare equal and share a hash. toString, by contrast, prints
 * all twelve.
 */
package com.jalnetia.app.model.wallet;

import java.io.Serializable;
import java.util.Arrays;

public class WalletData implements Serializable {
    /**
     * Every field is mutable through its setter, so changing any of the nine compared fields while
     * the object is a key in a hash-based set or map changes its hash, and later lookups for it
     * can miss.
     */
    private long totalRevenue;
    /**
     * All amounts default to 0, and no setter checks sign or relations between them, such as
     * withdrawing against balance.
     */
    private long balance;
    private long trustPayment;
    private long frozenCash;
    private long withdrawBalance;
    private long unWithdrawBalance;
    private long withdrawSuccessBalance;
    private long withdrawing;
    private long payableBalance;
    private long keptInvAmount;
    private long ownedInvAmount;
    private long unWithdrawableAmount;

    /**
     * A subclass instance passes the instanceof test, so it can equal a plain WalletData when the
     * nine fields match.
     */
    @Override
    public boolean equals(Object obj) {
        // null or any object that is not a WalletData is not equal.
        if (!(obj instanceof WalletData)) return false;
        WalletData walletData = (WalletData) obj;
        // Reads the other object's values through its getters except totalRevenue, which it reads
        // directly; all nine must be equal, and any single difference returns false.
        if (this.totalRevenue == walletData.totalRevenue
                && this.balance == walletData.getBalance()
                && this.trustPayment == walletData.getTrustPayment()
                && this.frozenCash == walletData.getFrozenCash()
                && this.payableBalance == walletData.getPayableBalance()
                && this.withdrawBalance == walletData.getWithdrawBalance()
                && this.unWithdrawBalance == walletData.getUnWithdrawBalance()
                && this.withdrawSuccessBalance == walletData.getWithdrawSuccessBalance()
                && this.withdrawing == walletData.getWithdrawing()
                ) {
            return true;
        } else return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the nine values in order, so equal objects always give equal
        // hashes; order matters, e.g. balance 5 with trustPayment 7 hashes differently from
        // balance 7 with trustPayment 5.
        return Arrays.hashCode(new long[]{totalRevenue, balance, trustPayment, frozenCash,
                payableBalance, withdrawBalance, unWithdrawBalance, withdrawSuccessBalance,
                withdrawing});
    }

    public long getBalance() {
        return balance;
    }

    public long getFrozenCash() {
        return frozenCash;
    }

    public long getKeptInvAmount() {
        return keptInvAmount;
    }

    public long getOwnedInvAmount() {
        return ownedInvAmount;
    }

    public long getPayableBalance() {
        return payableBalance;
    }

    public long getTotalRevenue() {
        return totalRevenue;
    }

    public long getTrustPayment() {
        return trustPayment;
    }

    public long getUnWithdrawBalance() {
        return unWithdrawBalance;
    }

    public long getUnWithdrawableAmount() {
        return unWithdrawableAmount;
    }

    public long getWithdrawBalance() {
        return withdrawBalance;
    }

    public long getWithdrawSuccessBalance() {
        return withdrawSuccessBalance;
    }

    public long getWithdrawing() {
        return withdrawing;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setFrozenCash(long frozenCash) {
        this.frozenCash = frozenCash;
    }

    public void setKeptInvAmount(long keptInvAmount) {
        this.keptInvAmount = keptInvAmount;
    }

    public void setOwnedInvAmount(long ownedInvAmount) {
        this.ownedInvAmount = ownedInvAmount;
    }

    public void setPayableBalance(long payableBalance) {
        this.payableBalance = payableBalance;
    }

    public void setTotalRevenue(long totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setTrustPayment(long trustPayment) {
        this.trustPayment = trustPayment;
    }

    public void setUnWithdrawBalance(long unWithdrawBalance) {
        this.unWithdrawBalance = unWithdrawBalance;
    }

    public void setUnWithdrawableAmount(long unWithdrawableAmount) {
        this.unWithdrawableAmount = unWithdrawableAmount;
    }

    public void setWithdrawBalance(long withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public void setWithdrawSuccessBalance(long withdrawSuccessBalance) {
        this.withdrawSuccessBalance = withdrawSuccessBalance;
    }

    public void setWithdrawing(long withdrawing) {
        this.withdrawing = withdrawing;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, including the three equals ignores, so two equal objects can
        // still print different text, e.g. when only ownedInvAmount differs.
        return "WalletData{" +
                "totalRevenue=" + totalRevenue +
                ", balance=" + balance +
                ", trustPayment=" + trustPayment +
                ", frozenCash=" + frozenCash +
                ", withdrawBalance=" + withdrawBalance +
                ", unWithdrawBalance=" + unWithdrawBalance +
                ", withdrawSuccessBalance=" + withdrawSuccessBalance +
                ", withdrawing=" + withdrawing +
                ", payableBalance=" + payableBalance +
                ", keptInvAmount=" + keptInvAmount +
                ", ownedInvAmount=" + ownedInvAmount +
                ", unWithdrawableAmount=" + unWithdrawableAmount +
                '}';
    }
}
