/*
 * Handles cancelling a payment on the pay-way page. It checks which activity sits just below this
 * one in the stack, opens the order detail page if that activity is the buy web view, then reports
 * a cancelled result and closes the page.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.obratra.baselib.view.ActivityStackManager;

import app.util.IntentHelper;
import app.util.LogUtils;

final class CancelPayClickListener implements View.OnClickListener {
    CancelPayClickListener(PayWayChooseActivity activity) {
        this.activity = activity;
    }

    final PayWayChooseActivity activity;

    @Override
    public final void onClick(View view) {
        if(LogUtils.isDebugEnabled()) {
            // Count minus 2 is the activity directly below the top of the stack, the one that
            // opened this page.
            LogUtils.logDebug(ActivityStackManager.getInstance().getActivity(ActivityStackManager.getInstance().getActivityCount() - 2).toString());
        }

        // When the payment was started from the buy page, open the order detail page
        if(ActivityStackManager.getInstance().getActivity(ActivityStackManager.getInstance().getActivityCount() - 2).getClass().equals(BuyWebView.class)) {
            IntentHelper.startActivityWithLong(this.activity.context, Long.valueOf(this.activity.getOrderId()).longValue(), OrderDetailActivity.class);
        }

        // Sent with code 1 and a cancel message after any order page has started, and before
        // finish closes this page.
        PayWayChooseActivity.notifyPayResultFrom(this.activity, 1, "取消支付");
        this.activity.finish();
    }
}
