/*
 * A list of product specs, each with a size, a quantity and an exchangeable flag. NewChangeData
 * extends this class without adding fields.
 */
package com.jalnetia.app.model.order;

import java.util.List;

public class ChangeData {
    private List<ProductSpecsBean> productSpecs;

    public List<ProductSpecsBean> getProductSpecs() {
        return productSpecs;
    }

    public static class ProductSpecsBean {
        private long productSpecId;
        private String size;
        private int quantity;
        /**
         * Defaults to false when unset, so such a spec reads as not exchangeable.
         */
        private boolean exchangeable;

        public long getProductSpecId() {
            return productSpecId;
        }

        public String getSize() {
            return size;
        }

        public int getQuantity() {
            return quantity;
        }

        public boolean isExchangeable() {
            return exchangeable;
        }
    }
}
