/*
 * Positive-button handler of a confirmation dialog. It closes the dialog held in a Kotlin
 * ObjectRef, then asks the platform to forward the current order upward, and
 * UpgradeDeliverCallback handles the reply.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;
import com.obratra.baselib.view.dialog.IosDialog;
import kotlin.jvm.internal.Ref.ObjectRef;

final class ConfirmDeliveryClickListener implements DialogInterface.OnClickListener {
    final ExchangeDeliveryClickListener owner;

    /**
     * The element is cast to IosDialog only when the button is clicked, so it must hold the dialog
     * by then.
     */
    final ObjectRef dialogHolder;

    ConfirmDeliveryClickListener(ExchangeDeliveryClickListener exchangeDeliveryClickListener, ObjectRef dialogHolder) {
        this.owner = exchangeDeliveryClickListener;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogHolder.element).dismiss();
        PlatformApi.forwardOrderToUpper(this.owner.activity.getOrderDetail().getOrderId(), new UpgradeDeliverCallback(this));
    }
}
