/*
 * Carries an order id and whether the upgrade for it has finished.
 */
package com.jalnetia.app.model.order;

public class UpgradeEvent {
    private long orderid;
    /**
     * The false initializer only matters for the one-argument constructor; the two-argument one
     * overwrites it.
     */
    private boolean isFinish=false;

    public UpgradeEvent(long orderid,boolean isFinish){
        this.orderid=orderid;
        this.isFinish=isFinish;
    }

    /**
     * Returns the same field as getOrderid, and setOrder writes the same field as setOrderid.
     */
    public long getOrder() {
        return orderid;
    }

    public long getOrderid() {
        return orderid;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setOrder(long order) {
        this.orderid = order;
    }

    public void setOrderid(long orderid) {
        this.orderid = orderid;
    }

    /**
     * Leaves isFinish false.
     */
    public UpgradeEvent(long orderid){
        this.orderid=orderid;
    }
}
