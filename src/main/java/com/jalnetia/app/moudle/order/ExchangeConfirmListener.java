/*
 * Positive-button handler for the confirm dialog built by ExchangeDeliveryClickListener. It closes
 * that dialog, then asks the platform to forward the order to the chosen stock keeper, and
 * TransferDeliveryCallback handles the reply.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;

import com.obratra.baselib.view.dialog.IosDialog;

final class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    final ExchangeDeliveryClickListener host;

    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) dialogRef.element).dismiss();
        long l = host.activity.getOrderDetail().getOrderId();
        String id = host.activity.getSelectedKeeperId();
        // The keeper id is held as text and parsed here, so a value that is not a decimal long
        // makes parseLong throw NumberFormatException before any request goes out.
        PlatformApi.forwardOrder(l, Long.parseLong(id), new TransferDeliveryCallback(this));
    }

    ExchangeConfirmListener(ExchangeDeliveryClickListener exchangeDeliveryClickListener, kotlin.jvm.internal.Ref.ObjectRef dialogRef) {
        host = exchangeDeliveryClickListener;
        this.dialogRef = dialogRef;
    }
}
