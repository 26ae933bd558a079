/*
 * Product record with its list of price specs; it and its nested ProductSpec both implement
 * Serializable, so a product with its specs serializes as one object. Only the name, image,
 * promotion word, detail and share URLs, custom money and agented flag have setters; the rest keep
 * whatever they were filled with.
 */
package com.jalnetia.app.model.agent;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    private long productId;
    private String productName;
    private String productImage;
    private String productStatus;
    private String promotionWord;
    private String productDetailURL;
    private String shareURL;
    private long startTime;
    private int physicalQuantity;
    private int unitedQuantity;
    /**
     * productSpecs is null until filled, so iterating it needs a null check.
     */
    private List<ProductSpec> productSpecs;
    /**
     * customMoney is a boxed Long, so it can be null when no custom amount is set, unlike the
     * primitive fields, which read 0 or false when absent.
     */
    private Long customMoney;
    private boolean agented;
    private boolean bundle;
    private boolean hasGift;
    private boolean masterProduct;
    private boolean myProduct;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public String getProductDetailURL() {
        return productDetailURL;
    }

    public void setProductDetailURL(String productDetailURL) {
        this.productDetailURL = productDetailURL;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getPhysicalQuantity() {
        return physicalQuantity;
    }

    public int getUnitedQuantity() {
        return unitedQuantity;
    }

    public List<ProductSpec> getProductSpecs() {
        return productSpecs;
    }

    public Long getCustomMoney() {
        return customMoney;
    }

    public void setCustomMoney(Long customMoney) {
        this.customMoney = customMoney;
    }

    public boolean isAgented() {
        return agented;
    }

    public void setAgented(boolean agented) {
        this.agented = agented;
    }

    public boolean isBundle() {
        return bundle;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public boolean isMasterProduct() {
        return masterProduct;
    }

    public boolean isMyProduct() {
        return myProduct;
    }

    /**
     * ProductSpec must be Serializable too; otherwise serializing a Product with a non-empty spec
     * list would throw NotSerializableException.
     */
    public static class ProductSpec implements Serializable {
        private long productSpecId;
        private String size;
        /**
         * Prices are held as long integers, not floating point.
         */
        private long salePrice;
        private long costPrice;

        public long getProductSpecId() {
            return productSpecId;
        }

        public String getSize() {
            return size;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getCostPrice() {
            return costPrice;
        }
    }
}
