/*
 * Dialog button handler that dismisses whatever dialog the order-detail activity's dialog field
 * holds at click time.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

class OrderDetailDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailDialogDismissListener(OrderDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.dialog.dismiss();
    }
}
