/*
 * Reports how many items are waiting to be shipped and two flags about inventory, as one
 * Serializable value.
 */
package com.jalnetia.app.model.order;

import java.io.Serializable;

/**
 * 待发货
 */
public class UnShipedData implements Serializable{
    /**
     * Primitive int, so it is 0 until set.
     */
    private int unShippedNum;
    /**
     * The two inventory flags are independent booleans and both default to false.
     */
    private boolean hadUnitedInventory;
    private boolean hadToDeliverInventory;

    public int getUnShippedNum() {
        return unShippedNum;
    }

    public boolean isHadToDeliverInventory() {
        return hadToDeliverInventory;
    }

    public boolean isHadUnitedInventory() {
        return hadUnitedInventory;
    }

    public void setHadToDeliverInventory(boolean hadToDeliverInventory) {
        this.hadToDeliverInventory = hadToDeliverInventory;
    }

    public void setHadUnitedInventory(boolean hadUnitedInventory) {
        this.hadUnitedInventory = hadUnitedInventory;
    }

    public void setUnShippedNum(int unShippedNum) {
        this.unShippedNum = unShippedNum;
    }

    /**
     * Prints the count and both flags, which is handy for logging a whole shipping summary in one
     * line.
     */
    @Override
    public String toString() {
        return "UnShipedData{" +
                "unShippedNum=" + unShippedNum +
                ", hadUnitedInventory=" + hadUnitedInventory +
                ", hadToDeliverInventory=" + hadToDeliverInventory +
                '}';
    }
}
