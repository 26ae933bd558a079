/*
 * Click handler that opens the payment-method chooser, passing the activity's pendingText and the
 * order's total amount.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;

class PayClickListener implements View.OnClickListener
{
    final OrderDetailActivity activity;
    final OrderDetail detail;

    PayClickListener(OrderDetailActivity orderDetailActivity, OrderDetail detail)
    {
        this.activity = orderDetailActivity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view)
    {
        // pendingText is read at click time, so the value current when the button is pressed is
        // sent, not the one at construction.
        IntentHelper.startActivityWithStringAndLongAmount(this.activity.context, this.activity.pendingText, this.detail.getTotalAmount(), PayWayChooseActivity.class);
    }
}
