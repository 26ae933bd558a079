/*
 * Handles the "是" button of the cancel-order dialog by closing the dialog and sending a cancel
 * request for the order held by the owning CancelOrderClickListener.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;
import com.obratra.baselib.view.dialog.IosDialog;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
    final CancelOrderClickListener owner;
    final IosDialog dialog;

    CancelOrderConfirmListener(CancelOrderClickListener cancelOrderClickListener,
                               IosDialog iosDialog) {
        owner = cancelOrderClickListener;
        dialog = iosDialog;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is closed before the request is sent, so it is gone whatever the reply; the
        // reply goes to a ChangePackSuccessCallback that receives this listener.
        dialog.dismiss();
        //取消订单
        PlatformApi.cancelOrder(owner.detail.getOrderId(), new ChangePackSuccessCallback(this));
    }
}
