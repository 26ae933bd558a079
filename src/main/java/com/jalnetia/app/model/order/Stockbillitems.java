/*
 * One row of a stock-bill list: id, product name and image, size, quantity, counterpart nickname,
 * sale order code, time, inventory type and reason.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

public class Stockbillitems {
    private long id;
    private String productName;
    private String productImage;
    private String size;
    /**
     * Long here, whereas StockBillDetail uses int for the same field, so copying from this class
     * to that one needs a narrowing cast.
     */
    private long quantity;
    private String extNickname;
    private String saleOrderCode;
    private long createTime;
    private Common inventoryType;
    private Common reason;

    public long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getSize() {
        return size;
    }

    public long getQuantity() {
        return quantity;
    }

    public String getExtNickname() {
        return extNickname;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Common getInventoryType() {
        return inventoryType;
    }

    public Common getReason() {
        return reason;
    }
}
