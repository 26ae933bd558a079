/*
 * Asks the user to confirm cancelling an order: a click on the bound view opens a two-button
 * dialog whose "否" button gets a DialogDismissListener6 and whose "是" button gets a
 * CancelOrderConfirmListener, both built with this listener and the dialog.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.dialog.IosDialog;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final OrderDetail detail;

    CancelOrderClickListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
        activity = orderDetailActivity;
        detail = orderDetail;
    }

    public void onClick(View v) {
        IosDialog dialog = new IosDialog(activity.context);
        dialog.setTitle("温馨提示");
        dialog.setContent("您确认要取消订单");
        dialog.setButtons("否", new DialogDismissListener6(this, dialog), "是", new CancelOrderConfirmListener(this, dialog));
        dialog.show();
    }
}
