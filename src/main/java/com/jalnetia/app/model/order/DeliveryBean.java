/*
 * Serializable pair of strings, a time and a context text, both exposed read-only.
 */
package com.jalnetia.app.model.order;

import java.io.Serializable;

/**
 * One tracking step of a delivery.
 */
public class DeliveryBean implements Serializable {
    private String ftime;
    private String context;

    public String getFtime() {
        return ftime;
    }

    public String getContext() {
        return context;
    }
}
