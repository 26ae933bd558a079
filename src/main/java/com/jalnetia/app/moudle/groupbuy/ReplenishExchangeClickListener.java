/*
 * Opens the replenish-exchange web page for the current order when clicked, building the URL from
 * the configured replenish-exchange address with token and orderId parameters and starting
 * LowerOrderReplenishWebView with it. Unlike the replenish-buy listener it sends no shareToken.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.moudle.webview.LowerOrderReplenishWebView;

import app.util.AppUtils;
import app.util.IntentHelper;

final class ReplenishExchangeClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;

    @Override
    public final void onClick(View it) {
        StringBuilder builder = new StringBuilder();
        SystemCofig cofig = AppUtils.getUserSystemConfig();
        // The address is joined directly to token=; e.g. order 7 gives <address>token=T&orderId=7.
        StringBuilder urlBuilder = builder.append(cofig.getReplenishExchangeUrl()).append("token=").append(AppUtils.getToken())
                .append("&orderId=");
        OrderDetail detail = GroupBuyOrderDeliverActivity.getOrderDetail(activity);
        // A null order detail appends the text null as the id.
        String url = urlBuilder.append(detail != null ? Long.valueOf(detail.getOrderId()) : null).toString();
        IntentHelper.startActivityWithString(activity.context, url, LowerOrderReplenishWebView.class);
    }

    ReplenishExchangeClickListener(GroupBuyOrderDeliverActivity activity) {
        this.activity = activity;
    }
}
