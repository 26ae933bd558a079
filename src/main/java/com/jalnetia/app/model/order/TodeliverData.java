package com.jalnetia.app.model.order;

/**
 * One row of the to-deliver list of a product spec: a lower agent holding stock of it (same keys as TodeliverDetailData).
 */
public class TodeliverData {
    private String ownerName;
    private String ownerPhone;
    private int quantity;
    private int frozenQuantity;

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getFrozenQuantity() {
        return frozenQuantity;
    }
}
