/*
 * Carries four counters, one long and three int, with plain accessors and a toString that prints
 * them in declaration order.
 */
package com.jalnetia.app.model.personal;

public class MyStats {
    /**
     * myPocketStats is the only long; assigning it to an int needs a cast, which silently drops
     * high bits for values above Integer.MAX_VALUE, 2147483647.
     */
    private long myPocketStats;
    private int myProductStats;
    private int mySaleOrderStats;
    private int orderToDeliverStats;

    public long getMyPocketStats() {
        return myPocketStats;
    }

    public int getMyProductStats() {
        return myProductStats;
    }

    public int getMySaleOrderStats() {
        return mySaleOrderStats;
    }

    public int getOrderToDeliverStats() {
        return orderToDeliverStats;
    }

    public void setMyPocketStats(long myPocketStats) {
        this.myPocketStats = myPocketStats;
    }

    public void setMyProductStats(int myProductStats) {
        this.myProductStats = myProductStats;
    }

    public void setMySaleOrderStats(int mySaleOrderStats) {
        this.mySaleOrderStats = mySaleOrderStats;
    }

    public void setOrderToDeliverStats(int orderToDeliverStats) {
        this.orderToDeliverStats = orderToDeliverStats;
    }

    @Override
    public String toString() {
        // Unset counters print as 0.
        return "MyStats{" +
                "myPocketStats=" + myPocketStats +
                ", myProductStats=" + myProductStats +
                ", mySaleOrderStats=" + mySaleOrderStats +
                ", orderToDeliverStats=" + orderToDeliverStats +
                '}';
    }
}
