package com.jalnetia.app.model.order;

/**
 * Request item: ship this quantity of one sale order.
 */
public class Shippings {
    private long saleOrderId;
    private int quantity;

    public Shippings(long saleOrderId, int quantity) {
        this.saleOrderId = saleOrderId;
        this.quantity = quantity;
    }
}
