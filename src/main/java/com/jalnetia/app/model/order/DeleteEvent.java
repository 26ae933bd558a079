package com.jalnetia.app.model.order;

/**
 * Posted when an order is deleted.
 */
public class DeleteEvent {
    private long order;

    public DeleteEvent(long order) {
        this.order = order;
    }

    public long getOrder() {
        return order;
    }
}
