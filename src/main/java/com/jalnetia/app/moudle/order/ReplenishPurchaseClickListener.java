/*
 * Opens the replenish-buy web page for the exchange screen's order. If the agent's purchase
 * inventory type is PHYSICAL, the click does nothing, not even tracking. Otherwise it logs an
 * event and launches LowerOrderReplenishWebView with a URL carrying the token, the share token and
 * the order id.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.agent.AgentLevel;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.moudle.webview.LowerOrderReplenishWebView;

final class ReplenishPurchaseClickListener implements View.OnClickListener {
	final ExchangeDeleveryActivity exchangeActivity;

	@Override
	public final void onClick(View view) {
		AgentLevel agentLevel = AppUtils.getAgentLevel();
		String inventoryType = agentLevel.getPurchaseInventoryType();
		// Physical-inventory agents cannot replenish-buy
		if("PHYSICAL".equals(inventoryType)) {
			return;
		}

		PageTracker.Companion.getInstance().trackEvent(this.exchangeActivity, "1007_02007", new String[]{"1007_02"});
		SystemCofig systemConfig = AppUtils.getUserSystemConfig();
		// As with the exchange link, parameters are appended straight to the configured base,
		// giving base + "token=T&shareToken=S&orderId=42".
		String urlPrefix = systemConfig.getReplenishBuyUrl() + "token=" + AppUtils.getToken() + "&shareToken=" + AppUtils.getShareToken2() + "&orderId=";
		OrderDetail orderDetail = this.exchangeActivity.getOrderDetail();
		String url = urlPrefix + orderDetail.getOrderId();
		IntentHelper.startActivityFromContextWithString(this.exchangeActivity.context, url, LowerOrderReplenishWebView.class);
	}

	ReplenishPurchaseClickListener(ExchangeDeleveryActivity exchangeActivity) {
		this.exchangeActivity = exchangeActivity;
	}
}
