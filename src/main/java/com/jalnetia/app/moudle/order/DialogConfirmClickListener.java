/*
 * Confirms a move of the order to the united inventory with status PART_SHIPPED, then closes the
 * dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.http.PlatformApi;
import com.obratra.baselib.view.dialog.IosDialog;
import kotlin.jvm.internal.Ref;

final class DialogConfirmClickListener implements DialogInterface.OnClickListener {
    final VirtualStockConfirmClickListener owner;
    /**
     * Holds the IosDialog this listener closes; its element must be that dialog.
     */
    final Ref.ObjectRef dialogHolder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The request is started before the dialog is dismissed; VirtualTransferCallback gets this
        // listener to handle the reply.
        PlatformApi.moveOrderToUnitedInventory(owner.activity.getOrderId(),  "PART_SHIPPED", new VirtualTransferCallback(this));
        ((IosDialog)dialogHolder.element).dismiss();

    }

    DialogConfirmClickListener(VirtualStockConfirmClickListener virtualStockConfirmActivity, Ref.ObjectRef dialogHolder) {
        this.owner = virtualStockConfirmActivity;
        this.dialogHolder = dialogHolder;

    }
}
