/*
 * One stock record: product name, size, int quantity, counterpart nickname, sale order code, time,
 * and two Common values for inventory type and reason.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

public class StockBillDetail {
    private String productName;
    private String size;
    /**
     * Declared int here, while Stockbillitems holds the same field as long.
     */
    private int quantity;
    private String extNickname;
    private String saleOrderCode;
    private long createTime;
    private Common inventoryType;
    private Common reason;

    public String getProductName() {
        return productName;
    }

    public String getSize() {
        return size;
    }

    public int getQuantity() {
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
