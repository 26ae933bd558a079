/*
 * Carries one selected Product, which can be set only through the constructor and is exposed
 * read-only.
 */
package com.jalnetia.app.model.found;

import com.jalnetia.app.model.agent.Product;

public class SelectGoodEventBus {
    private Product product;

    public SelectGoodEventBus(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }
}
