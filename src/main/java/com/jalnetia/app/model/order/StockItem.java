/*
 * Stock tree for one product: the product with its keeper id, its specs, and under each spec a
 * list of inventory entries. Every level implements Serializable, so the tree can be serialized
 * whole if its Common values can be too. No class declares a serialVersionUID, so adding or
 * changing fields changes the computed one.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

import java.io.Serializable;
import java.util.List;

public class StockItem implements Serializable {
    private long productId;
    private String productName;
    private String productImage;
    private long keeperId;
    private List<ProductSpecsBean> productSpecs;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public long getKeeperId() {
        return keeperId;
    }

    public List<ProductSpecsBean> getProductSpecs() {
        return productSpecs;
    }

    /**
     * One size of the product with three int counts, a united surplus, a subordinate quantity and
     * a subordinate frozen quantity, plus its own inventory entries.
     */
    public static class ProductSpecsBean implements Serializable {
        private long productSpecId;
        private String size;
        private int unitedSurplusQuantity;
        private int subordinateQuantity;
        private int subordinateFrozenQuantity;
        private List<MyInventorysBean> myInventorys;

        public long getProductSpecId() {
            return productSpecId;
        }

        public String getSize() {
            return size;
        }

        public int getUnitedSurplusQuantity() {
            return unitedSurplusQuantity;
        }

        public int getSubordinateQuantity() {
            return subordinateQuantity;
        }

        public int getSubordinateFrozenQuantity() {
            return subordinateFrozenQuantity;
        }

        public List<MyInventorysBean> getMyInventorys() {
            return myInventorys;
        }

        /**
         * One own-inventory entry: a quantity, an inventory type and a convertible flag that
         * defaults to false.
         */
        public static class MyInventorysBean implements Serializable {
            private int quantity;
            private Common inventoryType;
            private boolean packageConvertable;

            public int getQuantity() {
                return quantity;
            }

            public Common getInventoryType() {
                return inventoryType;
            }

            public boolean isPackageConvertable() {
                return packageConvertable;
            }
        }
    }
}
