/*
 * Pairs a total income and a total spending with one PaymentBookData page; the totals are stored
 * as given and are never summed from or checked against the page, so a caller changing one must
 * keep the other in step.
 */
package com.jalnetia.app.model.wallet;

public class BizofPaymentBookData {
    /**
     * Both totals default to 0 and accept any long, negative values included.
     */
    private long totalIncome;
    private long totalSpending;
    private PaymentBookData paymentBookVoPage;

    public PaymentBookData getPaymentBookVoPage() {
        return paymentBookVoPage;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getTotalSpending() {
        return totalSpending;
    }

    public void setPaymentBookVoPage(PaymentBookData paymentBookVoPage) {
        this.paymentBookVoPage = paymentBookVoPage;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalSpending(long totalSpending) {
        this.totalSpending = totalSpending;
    }

    @Override
    public String toString() {
        return "BizofPaymentBookData{" +
                "totalIncome=" + totalIncome +
                ", totalSpending=" + totalSpending +
                ", paymentBookVoPage=" + paymentBookVoPage +
                '}';
    }
}
