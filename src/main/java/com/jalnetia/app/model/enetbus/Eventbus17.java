/*
 * Event carrying one Product, fixed at construction.
 */
package com.jalnetia.app.model.enetbus;

import com.jalnetia.app.model.agent.Product;

public class Eventbus17 {
    private Product product;

    public Eventbus17(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }
}
