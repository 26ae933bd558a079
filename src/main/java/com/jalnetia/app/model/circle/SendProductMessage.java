/*
 * Wraps one Product, fixed at construction, in a type of its own.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.agent.Product;

public class SendProductMessage {
    private Product product;

    public SendProductMessage(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }
}
