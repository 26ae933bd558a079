/*
 * Describes one scanned serial number: its own id and owner, the product spec it belongs to, when
 * it entered the warehouse, display data for the product, and its level and status as Common
 * values. SnDetailData extends it to add child serials and ownership tracks. Every field starts at
 * Java's default, zero for longs and null for objects, and is changed only through the setters.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

public class ScanSearchData {

    /**
     * Identifies this serial record itself; SnChild.parentId stores a value of the same kind to
     * point at a parent.
     */
    private long id;
    /**
     * A long here, while SnTrack keeps ownerId as an int.
     */
    private long ownerId;
    private long productSpecId;
    /**
     * The serial number text, held as a String.
     */
    private String sn;
    /**
     * Stored as a long; the code does not show which time unit it uses.
     */
    private long warehouseInDate;
    /**
     * This field and the next two are display data about the product, stored apart from
     * productSpecId and not looked up from it.
     */
    private String productName;
    private String productImage;
    private String productSpecSize;
    /**
     * Level and status share the Common type but are separate fields, so setting one leaves the
     * other as it was.
     */
    private Common snLevel;
    private Common snStatus;

    public long getId() {
        return id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public long getProductSpecId() {
        return productSpecId;
    }

    public String getProductSpecSize() {
        return productSpecSize;
    }

    public String getSn() {
        return sn;
    }

    public Common getSnLevel() {
        return snLevel;
    }

    public Common getSnStatus() {
        return snStatus;
    }

    public long getWarehouseInDate() {
        return warehouseInDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpecId(long productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setProductSpecSize(String productSpecSize) {
        this.productSpecSize = productSpecSize;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSnLevel(Common snLevel) {
        this.snLevel = snLevel;
    }

    public void setSnStatus(Common snStatus) {
        this.snStatus = snStatus;
    }

    public void setWarehouseInDate(long warehouseInDate) {
        this.warehouseInDate = warehouseInDate;
    }

    /**
     * Strings are quoted and Common values are printed through their own toString. SnDetailData
     * overrides this method and leaves out all of these fields.
     */
    @Override
    public String toString() {
        return "ScanSearchData{" +
                "id=" + id +
                ", ownerId=" + ownerId +
                ", productSpecId=" + productSpecId +
                ", sn='" + sn + '\'' +
                ", warehouseInDate=" + warehouseInDate +
                ", productName='" + productName + '\'' +
                ", productImage='" + productImage + '\'' +
                ", productSpecSize='" + productSpecSize + '\'' +
                ", snLevel=" + snLevel +
                ", snStatus=" + snStatus +
                '}';
    }
}
