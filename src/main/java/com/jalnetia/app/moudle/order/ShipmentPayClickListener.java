/*
 * Opens the pay-way chooser for this order on click. It passes the order id as a string and the
 * order amount through the intent helper.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import app.util.IntentHelper;

final class ShipmentPayClickListener implements View.OnClickListener{

    final ShipmentDetailActivity activity;
    final OrderDetail order;

    ShipmentPayClickListener(ShipmentDetailActivity activity,OrderDetail order){
        this.activity=activity;
        this.order=order;
    }

    @Override
    public final void onClick(View it) {
        // The id goes through String.valueOf, so an id of 1234 is sent as "1234".
        IntentHelper.startActivityWithStringAndLongAmount(this.activity,
                String.valueOf(this.order.getOrderId()), this.order.getOrderAmount(), PayWayChooseActivity.class);
    }
}
