/*
 * Holds one point of a statistics report: a time label with the total amount and count for it.
 */
package com.jalnetia.app.model.order;

/**
 * 统计报表
 */
public class ManageBean {
    /**
     * Kept as a String label rather than a timestamp, so callers choose its format.
     */
    private String trendTime;

    /**
     * Primitive long, so it is 0 until set, like totalCount.
     */
    private long totalAmount;

    private long totalCount;

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public String getTrendTime() {
        return trendTime;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrendTime(String trendTime) {
        this.trendTime = trendTime;
    }

    @Override
    public String toString() {
        return "ManageBean{" +
                "trendTime='" + trendTime + '\'' +
                ", totalAmount=" + totalAmount +
                ", totalCount=" + totalCount +
                '}';
    }
}
