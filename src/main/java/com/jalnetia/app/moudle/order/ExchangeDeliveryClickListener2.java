/*
 * On a click, records a tracking event with fixed event and group codes on the activity's context.
 * It then opens ExchangeDeleveryActivity with the OrderDetail captured at construction passed as
 * an object extra.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;

class ExchangeDeliveryClickListener2 implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    @Override
    public void onClick(View it) {
        PageTracker.Companion.getInstance().onEvent(this.activity.context, "1013005", new String[]{"1013"});
        IntentHelper.startActivityWithObjectExtra(this.activity.context, ExchangeDeleveryActivity.class, this.detail);
    }

    ExchangeDeliveryClickListener2(OrderDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }
}
