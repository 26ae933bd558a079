/*
 * Pairs one seller, held both as a User and as a bare id, with that seller's summed commission and
 * order amounts.
 */
package com.jalnetia.app.model.index;

import com.jalnetia.app.model.user.User;

public class UserTeamOrderCommissionSummary {

	/**
	 * Set separately from salerId, and nothing here keeps the two in agreement.
	 */
	private User saler;
	private Long salerId;
	/**
	 * Primitive long, so it reads 0 until set.
	 */
	private long totalCommissionAmount;
	private long totalOrderAmount;

	public User getSaler() {
		return saler;
	}

	public Long getSalerId() {
		return salerId;
	}

	public long getTotalCommissionAmount() {
		return totalCommissionAmount;
	}

	public long getTotalOrderAmount() {
		return totalOrderAmount;
	}

	public void setSaler(User saler) {
		this.saler = saler;
	}

	public void setSalerId(Long salerId) {
		this.salerId = salerId;
	}

	public void setTotalCommissionAmount(long totalCommissionAmount) {
		this.totalCommissionAmount = totalCommissionAmount;
	}

	public void setTotalOrderAmount(long totalOrderAmount) {
		this.totalOrderAmount = totalOrderAmount;
	}
}
