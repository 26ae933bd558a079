/*
 * Links one child serial number to its parent through parentId and records its spec and level.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

public class SnChild {

    /**
     * The child's own id, apart from the parentId that points upward.
     */
    private long id;
    private long productSpecId;
    private String sn;
    /**
     * Primitive long, so an unset parent reads as 0 rather than null.
     */
    private long parentId;
    /**
     * Same Common type as ScanSearchData.snLevel.
     */
    private Common snLevel;

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }

    public long getProductSpecId() {
        return productSpecId;
    }

    public String getSn() {
        return sn;
    }

    public Common getSnLevel() {
        return snLevel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setProductSpecId(long productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSnLevel(Common snLevel) {
        this.snLevel = snLevel;
    }

    /**
     * Quotes the sn text, so null and empty print differently.
     */
    @Override
    public String toString() {
        return "SnChild{" +
                "id=" + id +
                ", productSpecId=" + productSpecId +
                ", sn='" + sn + '\'' +
                ", parentId=" + parentId +
                ", snLevel=" + snLevel +
                '}';
    }
}
