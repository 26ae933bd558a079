/*
 * Opens the replenish-buy web page for the current order when clicked. The URL is the configured
 * replenish-buy address followed by token, shareToken and orderId parameters, and is passed as a
 * string to LowerOrderReplenishWebView.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.moudle.webview.LowerOrderReplenishWebView;

import app.util.AppUtils;
import app.util.IntentHelper;

final class ReplenishBuyClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;

    @Override
    public final void onClick(View it) {
        StringBuilder builder = new StringBuilder();
        SystemCofig cofig = AppUtils.getUserSystemConfig();
        // No separator is added before token=, so the configured address is joined to it as is;
        // e.g. order 42 gives <address>token=T&shareToken=S&orderId=42.
        StringBuilder urlBuilder = builder.append(cofig.getReplenishBuyUrl()).append("token=").append(AppUtils.getToken())
                .append("&shareToken=").append(AppUtils.getShareToken()).append("&orderId=");
        OrderDetail detail = GroupBuyOrderDeliverActivity.getOrderDetail(activity);
        // With no order detail, StringBuilder appends the text null as the order id.
        String url = urlBuilder.append(detail != null ? Long.valueOf(detail.getOrderId()) : null).toString();
        IntentHelper.startActivityWithString(activity.context, url, LowerOrderReplenishWebView.class);
    }

    ReplenishBuyClickListener(GroupBuyOrderDeliverActivity activity) {
        this.activity = activity;
    }
}
