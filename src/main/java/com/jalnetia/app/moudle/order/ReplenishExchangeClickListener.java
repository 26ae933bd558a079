/*
 * Opens the replenish-exchange web page for the activity's order. After logging a tracking event,
 * it builds a URL from the configured replenish-exchange base, the user token and the order id,
 * and launches LowerOrderReplenishWebView with it.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.moudle.webview.LowerOrderReplenishWebView;

final class ReplenishExchangeClickListener implements View.OnClickListener {
	final ExchangeDeleveryActivity exchangeActivity;

	@Override
	public final void onClick(View view) {
		PageTracker.Companion.getInstance().trackEvent(this.exchangeActivity, "1007_02008", new String[]{"1007_02"});
		SystemCofig systemConfig = AppUtils.getUserSystemConfig();
		// "token=" is appended straight onto the configured base, so the base must already end
		// with a query start or separator. For example, base ".../page?" gives
		// ".../page?token=T&orderId=42".
		String urlPrefix = systemConfig.getReplenishExchangeUrl() + "token=" + AppUtils.getToken() + "&orderId=";
		OrderDetail orderDetail = this.exchangeActivity.getOrderDetail();
		String url = urlPrefix + orderDetail.getOrderId();
		IntentHelper.startActivityFromContextWithString(this.exchangeActivity.context, url, LowerOrderReplenishWebView.class);
	}

	ReplenishExchangeClickListener(ExchangeDeleveryActivity exchangeActivity) {
		this.exchangeActivity = exchangeActivity;
	}
}
