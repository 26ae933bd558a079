/*
 * Confirm button of the delete dialog: it closes the activity's dialog and asks the activity to
 * delete the order id captured at construction.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

class DeleteOrderClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    final long orderId;

    DeleteOrderClickListener(OrderDetailActivity orderDetailActivity, long orderId) {
        this.activity = orderDetailActivity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This dismisses the activity's own dialog field rather than the passed interface, so that
        // field must reference the shown dialog.
        this.activity.dialog.dismiss();
        this.activity.deleteOrder(this.orderId);
    }
}
