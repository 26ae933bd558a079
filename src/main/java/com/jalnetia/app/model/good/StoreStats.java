/*
 * Mutable holder of store statistics: agent count, day and month order counts and amounts, a total
 * order amount, an agent switch and two balances. Each field is read and written through its own
 * getter and setter, with no checks or derived values, so every figure is whatever the caller last
 * set.
 */
package com.jalnetia.app.model.good;

public class StoreStats {
	private int agentCount;
	/**
	 * Counts are int, while every amount and balance below is long, so large sums are not narrowed
	 * on their way through the setters.
	 */
	private int dayOrderCount;
	private long dayOrderAmount;
	private int monthOrderCount;
	private long monthOrderAmount;
	private long totalOrderAmount;
	private boolean enableAgent;
	/**
	 * balance and totalBalance are stored independently; nothing here keeps balance at or below
	 * totalBalance.
	 */
	private long balance;
	private long totalBalance;

	public int getAgentCount() {
		return this.agentCount;
	}

	public long getBalance() {
		return this.balance;
	}

	public long getDayOrderAmount() {
		return this.dayOrderAmount;
	}

	public int getDayOrderCount() {
		return this.dayOrderCount;
	}

	public long getMonthOrderAmount() {
		return this.monthOrderAmount;
	}

	public int getMonthOrderCount() {
		return this.monthOrderCount;
	}

	public long getTotalBalance() {
		return this.totalBalance;
	}

	public long getTotalOrderAmount() {
		return this.totalOrderAmount;
	}

	public boolean isEnableAgent() {
		return this.enableAgent;
	}

	public void setAgentCount(int agentCount) {
		this.agentCount = agentCount;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public void setDayOrderAmount(long dayOrderAmount) {
		this.dayOrderAmount = dayOrderAmount;
	}

	public void setDayOrderCount(int dayOrderCount) {
		this.dayOrderCount = dayOrderCount;
	}

	public void setEnableAgent(boolean enableAgent) {
		this.enableAgent = enableAgent;
	}

	public void setMonthOrderAmount(long monthOrderAmount) {
		this.monthOrderAmount = monthOrderAmount;
	}

	public void setMonthOrderCount(int monthOrderCount) {
		this.monthOrderCount = monthOrderCount;
	}

	public void setTotalBalance(long totalBalance) {
		this.totalBalance = totalBalance;
	}

	public void setTotalOrderAmount(long totalOrderAmount) {
		this.totalOrderAmount = totalOrderAmount;
	}

	/**
	 * The label reads Stats rather than the class name, and the fields print in declaration order.
	 */
	@Override
	public String toString() {
		return "Stats [agentCount=" + this.agentCount + ", dayOrderCount=" + this.dayOrderCount + ", dayOrderAmount="
				+ this.dayOrderAmount + ", monthOrderCount=" + this.monthOrderCount + ", monthOrderAmount="
				+ this.monthOrderAmount + ", totalOrderAmount=" + this.totalOrderAmount + ", enableAgent="
				+ this.enableAgent + ", balance=" + this.balance + ", totalBalance=" + this.totalBalance + "]";
	}

}
