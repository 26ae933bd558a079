/*
 * Holds a total amount beside a list of entries that each pair a Common payment event type with a
 * long amount; the total is set on its own and is not computed from the list.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.user.Common;

import java.util.List;

public class WalletChartData {
    private long  totalPaymentBookAmount;
    private List<PaymentBookVoList> paymentBookVoList;

    /**
     * Returns the stored list itself, so changes made through it show in this object; null until
     * set.
     */
    public List<PaymentBookVoList> getPaymentBookVoList() {
        return paymentBookVoList;
    }

    public long  getTotalPaymentBookAmount() {
        return totalPaymentBookAmount;
    }

    public void setPaymentBookVoList(List<PaymentBookVoList> paymentBookVoList) {
        this.paymentBookVoList = paymentBookVoList;
    }

    public void setTotalPaymentBookAmount(long totalPaymentBookAmount) {
        this.totalPaymentBookAmount = totalPaymentBookAmount;
    }

    @Override
    public String toString() {
        return "WalletChartData{" +
                "totalPaymentBookAmount=" + totalPaymentBookAmount +
                ", paymentBookVoList=" + paymentBookVoList +
                '}';
    }

    /**
     * Declared as an inner, non-static class, so every entry holds a reference to an enclosing
     * WalletChartData and must be created from one, e.g. chart.new PaymentBookVoList().
     */
    public class PaymentBookVoList {
        private Common paymentEventType;
        private long amount;

        public long getAmount() {
            return amount;
        }

        public Common getPaymentEventType() {
            return paymentEventType;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setPaymentEventType(Common paymentEventType) {
            this.paymentEventType = paymentEventType;
        }

        @Override
        public String toString() {
            return "PaymentBookVoList{" +
                    "paymentEventType=" + paymentEventType +
                    ", amount=" + amount +
                    '}';
        }
    }
}
