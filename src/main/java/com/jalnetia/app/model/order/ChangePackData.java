/*
 * Carries one exchange record between a "small" product spec and a "big" one, plus status,
 * timestamps, supplier and quantities. Each side has its own product id, product name, spec id and
 * spec size text. It implements Serializable, and every field is a primitive or a String, so the
 * whole object can go through Java serialization. The class only stores values, so any rule tying
 * the small side to the big side belongs to its callers.
 */
package com.jalnetia.app.model.order;

import java.io.Serializable;

/**
 * 换货实体量
 */
public class ChangePackData implements Serializable {
    private String status;
    /**
     * Held as a long; the code does not show which time unit it uses.
     */
    private long createTime;
	private long lastUpdate;
	private long id;
	private long supplierId;
	/**
	 * Numeric spec id for the small side, while smallSpecSize holds the matching size as text.
	 */
	private long smallSpec;
	/**
	 * An int count, separate from changenum below; nothing here ties the two together.
	 */
	private int quantity;
	/**
	 * Numeric spec id for the big side, paired with bigSpecSize in the same way as the small side.
	 */
	private long bigSpec;
	private long smallProductId;
	private String smallProductName;
	private String smallSpecSize;
	private long bigProductId;
	private String bigProductName;
	private String bigSpecSize;
    /**
     * A product name and spec held apart from the small and big names, and not derived from them.
     */
    private String productName;
	private String spec;
	/**
	 * Explicitly set to 0, which is also what an int field would default to.
	 */
	private int changenum=0;

	public long getBigProductId() {
		return bigProductId;
	}
	public String getBigProductName() {
		return bigProductName;
	}
	public long getBigSpec() {
		return bigSpec;
	}
	public String getBigSpecSize() {
		return bigSpecSize;
	}
	public int getChangenum() {
		return changenum;
	}
	public long getCreateTime() {
		return createTime;
	}
	public long getId() {
		return id;
	}
	public long getLastUpdate() {
		return lastUpdate;
	}
	public String getProductName() {
		return productName;
	}
	public int getQuantity() {
		return quantity;
	}
	public long getSmallProductId() {
		return smallProductId;
	}
	public String getSmallProductName() {
		return smallProductName;
	}
	public long getSmallSpec() {
		return smallSpec;
	}
	public String getSmallSpecSize() {
		return smallSpecSize;
	}
	public String getSpec() {
		return spec;
	}
	public String getStatus() {
		return status;
	}
	public long getSupplierId() {
		return supplierId;
	}
	public void setBigProductId(long bigProductId) {
		this.bigProductId = bigProductId;
	}
	public void setBigProductName(String bigProductName) {
		this.bigProductName = bigProductName;
	}
	public void setBigSpec(long bigSpec) {
		this.bigSpec = bigSpec;
	}
	public void setBigSpecSize(String bigSpecSize) {
		this.bigSpecSize = bigSpecSize;
	}
	public void setChangenum(int changenum) {
		this.changenum = changenum;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setSmallProductId(long smallProductId) {
		this.smallProductId = smallProductId;
	}
	public void setSmallProductName(String smallProductName) {
		this.smallProductName = smallProductName;
	}
	public void setSmallSpec(long smallSpec) {
		this.smallSpec = smallSpec;
	}
	public void setSmallSpecSize(String smallSpecSize) {
		this.smallSpecSize = smallSpecSize;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSupplierId(long supplierId) {
		this.supplierId = supplierId;
	}
	/**
	 * String fields are wrapped in single quotes, so a null name prints as 'null' and looks
	 * different from an empty one, which prints as ''.
	 */
	@Override
	public String toString() {
		return "ChangePackData{status='" + status + "', createTime="
				+ createTime + ", lastUpdate=" + lastUpdate + ", id=" + id
				+ ", supplierId=" + supplierId + ", smallSpec=" + smallSpec
				+ ", quantity=" + quantity + ", bigSpec=" + bigSpec
				+ ", smallProductId=" + smallProductId
				+ ", smallProductName='" + smallProductName
				+ "', smallSpecSize='" + smallSpecSize + "', bigProductId="
				+ bigProductId + ", bigProductName='" + bigProductName
				+ "', bigSpecSize='" + bigSpecSize + "', productName='"
				+ productName + "', spec='" + spec + "', changenum=" + changenum
				+ "}";
	}
}
