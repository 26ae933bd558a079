/*
 * Records one step in a serial number's ownership history: the owner as a User and as an id, a
 * supplier id, and a warehouse-in time.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.User;

public class SnTrack {
    /**
     * Set independently of ownerId; nothing here checks that they match.
     */
    private User owner;

    /**
     * Both ids are ints, while ScanSearchData holds ownerId as a long, so copying that value in
     * needs an explicit narrowing cast.
     */
    private int supplierId;
    private int ownerId;
    /**
     * Stored as a long, the same type as ScanSearchData.warehouseInDate.
     */
    private long warehouseInDate;

    public User getOwner() {
        return owner;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public long getWarehouseInDate() {
        return warehouseInDate;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setWarehouseInDate(long warehouseInDate) {
        this.warehouseInDate = warehouseInDate;
    }

    @Override
    public String toString() {
        return "SnTrack{" +
                "supplierId=" + supplierId +
                ", ownerId=" + ownerId +
                ", warehouseInDate=" + warehouseInDate +
                ", owner=" + owner +
                '}';
    }
}
