/*
 * Opens the order filter screen from the order list title bar. It first records a tracking event
 * whose code depends on whether the list shows the user's own orders or subordinate orders. It
 * then starts the filter activity with that flag and logs an analytics event with the matching
 * type label.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import app.util.IntentHelper;
import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

final class OrderFilterClickListener implements View.OnClickListener {
    final OrderListBaseActivity owner;

    @Override
    public final void onClick(View view) {
        if (owner.isMine()) {
            PageTracker instance = PageTracker.Companion.getInstance();
            Activity activity = owner.context;
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            // Own-order and subordinate lists send different event codes, each with no extra
            // parameters.
            instance.trackEvent(activity, "1005001", new String[0]);
        } else {
            PageTracker pageTracker = PageTracker.Companion.getInstance();
            Activity activity = owner.context;
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            pageTracker.trackEvent(activity, "1007001", new String[0]);
        }
        IntentHelper.startActivityWithBoolean(this.owner.context, owner.isMine(), OrderFilterActivity.class);
        Map map = new HashMap();
        // The type label is picked by the same isMine flag that was passed to the filter screen
        // above.
        map.put("type",  owner.isMine() ? "我的订单" : "下级订单");
        MobclickAgent.onEvent(this.owner.context, "orderfilter", map);
    }

    OrderFilterClickListener(OrderListBaseActivity orderListBaseActivity) {
        this.owner = orderListBaseActivity;
    }
}
