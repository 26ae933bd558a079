package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

class RemindDeliverClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    RemindDeliverClickListener(OrderDetailActivity xorderDetailActivity, OrderDetail xorderDetail) {
        activity = xorderDetailActivity;
        detail = xorderDetail;
    }

    @Override
    public void onClick(View view) {
        //提醒发货
        OrderDetailActivity.access$3600(activity, "REMIND_DELIVER", detail.getOrderId());
    }
}
