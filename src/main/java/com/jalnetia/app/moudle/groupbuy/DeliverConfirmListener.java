/*
 * Confirms forwarding a group-buy order to the upper level. On click it dismisses the dialog in
 * the shared reference, reads the order id from the deliver activity and sends the forward
 * request. UpgradeDeliverCallback handles the reply.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.DialogInterface;

import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.dialog.IosDialog;

import app.http.PlatformApi;

final class DeliverConfirmListener implements DialogInterface.OnClickListener {
    final DeliverOptionClickListener host;
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;


    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogRef.element).dismiss();
        OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(this.host.activity);
        Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
        // A missing order detail or order id throws a NullPointerException, and no request is
        // sent.
        if (orderId != null) {
            // Passing this lets the callback reach the activity through host.
            PlatformApi.forwardOrderToUpper(orderId.longValue(), new UpgradeDeliverCallback(this));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    DeliverConfirmListener(DeliverOptionClickListener deliverOptionClickListener, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.host = deliverOptionClickListener;
        this.dialogRef = dialogHolder;
    }
}
