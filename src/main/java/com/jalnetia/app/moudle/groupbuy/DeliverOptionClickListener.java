/*
 * Handles the confirm button of the group-buy delivery screen by branching on the option string
 * the activity reports as selected. For toVirtual and toUpper it builds an IosDialog, keeps it in
 * a shared holder so the button listeners can reach it, and shows it. The yes button of the
 * toVirtual dialog leads on to VirtualDeliverConfirmListener. For toSelf it opens ShippingActivity
 * for the current order and closes the activity, and an empty selection only shows a toast.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.ShippingActivity;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.AppUtils;
import app.util.IntentHelper;

final class DeliverOptionClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;

    @Override
    public final void onClick(View view) {
        String selectedUpper = GroupBuyOrderDeliverActivity.getSelectedUpper(this.activity);
        // The hash picks a case and equals confirms it, so another string with a colliding hash
        // still does nothing. Any value not listed falls to default and returns.
        switch (selectedUpper.hashCode()) {
            case -1197049840:
                if (selectedUpper.equals("toVirtual")) {
                    // The holder is filled before the listeners are made, so each listener reaches
                    // the same dialog through it.
                    kotlin.jvm.internal.Ref.ObjectRef dialogHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    dialogHolder.element = new IosDialog(this.activity.context);
                    ((IosDialog) dialogHolder.element).setTitle("温馨提示");
                    ((IosDialog) dialogHolder.element).setContent("您确认要转给虚拟库存保管人发货");
                    ((IosDialog) dialogHolder.element).setButtons("否", new CancelDialogListener(dialogHolder), "是", new VirtualDeliverConfirmListener(this, dialogHolder));
                    ((IosDialog) dialogHolder.element).show();
                    return;
                }
                return;
            case -1163972889:
                if (selectedUpper.equals("toUpper")) {
                    kotlin.jvm.internal.Ref.ObjectRef upperDialogHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    upperDialogHolder.element = new IosDialog(this.activity.context);
                    ((IosDialog) upperDialogHolder.element).setTitle("温馨提示");
                    ((IosDialog) upperDialogHolder.element).setContent("您确认要转上级发货");
                    ((IosDialog) upperDialogHolder.element).setButtons("否", new DismissDialogListener(upperDialogHolder), "是", new DeliverConfirmListener(this, upperDialogHolder));
                    ((IosDialog) upperDialogHolder.element).show();
                    return;
                }
                return;
            case -868901785:
                if (selectedUpper.equals("toSelf")) {
                    GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity = this.activity;
                    Activity context = groupBuyOrderDeliverActivity.context;
                    OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(groupBuyOrderDeliverActivity);
                    // A null order detail or order id throws NullPointerException here, before any
                    // activity is started.
                    Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
                    if (orderId == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    IntentHelper.startActivityWithLongAndFlag(context, orderId.longValue(), true, ShippingActivity.class);
                    this.activity.finish();
                    return;
                }
                return;
            case 0:
                if (selectedUpper.equals("")) {
                    // No option has been chosen yet, so the toast asks the user to pick a shipper
                    // and the screen stays open.
                    AppUtils.showToast((Context) this.activity.context, "请您选择一个发货人");
                    return;
                }
                return;
            default:
                return;
        }
    }

    DeliverOptionClickListener(GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity) {
        this.activity = groupBuyOrderDeliverActivity;
    }
}
