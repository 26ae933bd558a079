/*
 * Pairs a DirBankData result with the outTradeNo it belongs to.
 */
package com.jalnetia.app.model.order;

public class DirBankResultData {
	private DirBankData result;
	private String outTradeNo;
	public String getOutTradeNo() {
		return outTradeNo;
	}
	public DirBankData getResult() {
		return result;
	}
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
	public void setResult(DirBankData result) {
		this.result = result;
	}
	@Override
	public String toString() {
		// Includes the result through its own toString, and prints 'null' if no result is set.
		return "DirBankResultData{result=" + result + ", outTradeNo='"
				+ outTradeNo + "'}";
	}
	
}
