package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.ShippingActivity;
import com.obratra.baselib.view.dialog.IosDialog;

import common.lib.core.util.AppUtils;
import app.util.IntentHelper;

/**
 * Acts on the shipper option chosen in GroupBuyOrderDeliverActivity. Any value other than the four
 * matched below does nothing.
 */
final class DeliverOptionClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;

    @Override
    public final void onClick(View view) {
        // This must not be null: calling hashCode() on null throws NullPointerException.
        String selectedUpper = GroupBuyOrderDeliverActivity.getSelectedUpper(this.activity);
        // Switching on hashCode alone is not enough, because different strings can share a hash.
        // Each case therefore re-checks with equals, and a hash hit with different text returns
        // quietly.
        switch (selectedUpper.hashCode()) {
            case -1197049840:
                if (selectedUpper.equals("toVirtual")) {
                    // The holder is filled before the listeners are built, so "否" and "是" both
                    // dismiss the same dialog instance.
                    h.c.b.s dialogHolder = new h.c.b.s<>();
                    dialogHolder.a = new IosDialog(this.activity.context);
                    ((IosDialog) dialogHolder.a).setTitle("温馨提示");
                    ((IosDialog) dialogHolder.a).setContent("您确认要转给虚拟库存保管人发货");
                    ((IosDialog) dialogHolder.a).setButtons("否", new CancelDialogListener(dialogHolder), "是", new VirtualDeliverConfirmListener(this, dialogHolder));
                    ((IosDialog) dialogHolder.a).show();
                    return;
                }
                return;
            case -1163972889:
                if (selectedUpper.equals("toUpper")) {
                    h.c.b.s upperDialogHolder = new h.c.b.s<>();
                    upperDialogHolder.a = new IosDialog(this.activity.context);
                    ((IosDialog) upperDialogHolder.a).setTitle("温馨提示");
                    ((IosDialog) upperDialogHolder.a).setContent("您确认要转上级发货");
                    ((IosDialog) upperDialogHolder.a).setButtons("否", new DismissDialogListener(upperDialogHolder), "是", new DeliverConfirmListener(this, upperDialogHolder));
                    ((IosDialog) upperDialogHolder.a).show();
                    return;
                }
                return;
            case -868901785:
                // Shipping yourself skips the dialog. It opens ShippingActivity for this order
                // with the flag set to true, then closes this screen.
                if (selectedUpper.equals("toSelf")) {
                    GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity = this.activity;
                    Activity context = groupBuyOrderDeliverActivity.context;
                    OrderDetail orderDetail = GroupBuyOrderDeliverActivity.getOrderDetail(groupBuyOrderDeliverActivity);
                    Long orderId = orderDetail != null ? orderDetail.getOrderId() : null;
                    // A missing order id throws before ShippingActivity is started or this screen
                    // is finished.
                    if (orderId == null) {
                        h.c.b.i_2.a();
                        throw null;
                    }
                    IntentHelper.startActivityWithLongAndFlag(context, orderId.longValue(), true, ShippingActivity.class);
                    this.activity.finish();
                    return;
                }
                return;
            case 0:
                // No option selected: the toast asks the user to choose a shipper, and the screen
                // stays open.
                if (selectedUpper.equals("")) {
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
