/*
 * Pairs a product spec id with a quantity, for passing a chosen spec and its count together.
 */
package com.jalnetia.app.model.order;

public class ProductSpecs {
    /**
     * As the only constructor, it removes Java's implicit no-argument one, so every instance must
     * be built with both values.
     */
    public ProductSpecs(long productSpecId, int quantity) {
        this.productSpecId = productSpecId;
        this.quantity = quantity;
    }

    private long productSpecId;
    private int quantity;

    public long getProductSpecId() {
        return productSpecId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setProductSpecId(long productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ProductSpecs{" +
                "productSpecId=" + productSpecId +
                ", quantity=" + quantity +
                '}';
    }
}
