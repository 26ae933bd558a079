/*
 * Runs when the user confirms handing delivery to the virtual stock keeper in the dialog built by
 * DeliverOptionClickListener. It dismisses that dialog, then sends PlatformApi.forwardOrder with
 * the order id and the activity's selected id. DeliverSuccessCallback handles the reply.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.DialogInterface;

import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.dialog.IosDialog;

import app.http.PlatformApi;

final class VirtualDeliverConfirmListener implements DialogInterface.OnClickListener {
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;
    final DeliverOptionClickListener parent;

    VirtualDeliverConfirmListener(DeliverOptionClickListener parent, kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.parent = parent;
        this.dialogRef = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogRef.element).dismiss();
        // The dialog is already dismissed when a missing order detail or id throws
        // NullPointerException, so no request is sent.
        OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(this.parent.activity);
        Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
        if (orderId == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        PlatformApi.forwardOrder(orderId.longValue(), GroupBuyOrderDeliverActivity.getSelectedId(this.parent.activity), new DeliverSuccessCallback(this));
    }
}
