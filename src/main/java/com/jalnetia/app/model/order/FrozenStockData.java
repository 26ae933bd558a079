/*
 * Records a frozen stock quantity for one order, with a creation time and a Common-typed kind.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.user.Common;

public class FrozenStockData {
	/**
	 * Primitive int, so it is 0 until set.
	 */
	private int frozenQuantity;
	private long createTime;
	/**
	 * Typed as Common, the same type the serial-number classes use for their level and status.
	 */
	private Common type;
	private long orderId;
	public long getCreateTime() {
		return createTime;
	}
	public int getFrozenQuantity() {
		return frozenQuantity;
	}
	public long getOrderId() {
		return orderId;
	}
	public Common getType() {
		return type;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setFrozenQuantity(int frozenQuantity) {
		this.frozenQuantity = frozenQuantity;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public void setType(Common type) {
		this.type = type;
	}
	/**
	 * Prints orderId before createTime, which is not the declared field order.
	 */
	@Override
	public String toString() {
		return "FrozenStockData{frozenQuantity=" + frozenQuantity
				+ ", orderId=" + orderId + ", createTime=" + createTime
				+ ", type=" + type + "}";
	}
	
}
