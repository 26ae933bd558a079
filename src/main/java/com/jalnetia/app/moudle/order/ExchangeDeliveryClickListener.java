/*
 * Click handler for the forward-delivery button: it checks which keeper was chosen on
 * ExchangeDeleveryActivity and opens one of two confirm dialogs. The special id "upper" gets a
 * dialog whose yes button is ConfirmDeliveryClickListener, and any other non-empty id gets one
 * whose yes button is ExchangeConfirmListener. Each dialog sits in a Ref.ObjectRef so the button
 * listeners can reach it and dismiss it.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import com.obratra.baselib.view.dialog.IosDialog;

final class ExchangeDeliveryClickListener implements View.OnClickListener {
    final ExchangeDeleveryActivity activity;

    @Override
    public final void onClick(View view) {
        boolean z;
        CharSequence selectedKeeperId = activity.getSelectedKeeperId();
        // Null and empty ids both count as no choice. In that case the toast asks the user to pick
        // someone and no dialog opens.
        if (selectedKeeperId == null || selectedKeeperId.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            AppUtils.showToast((Context) activity.context, "请您选择一个转发货人");
        } else if ("upper".equals(activity.getSelectedKeeperId())) {
            kotlin.jvm.internal.Ref.ObjectRef dialogHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
            dialogHolder.element = new IosDialog(activity.context);
            ((IosDialog) dialogHolder.element).setTitle("温馨提示");
            ((IosDialog) dialogHolder.element).setMessage("您确认要转上级发货");
            ((IosDialog) dialogHolder.element).setButtons("否", new DialogDismissListener(dialogHolder), "是", new ConfirmDeliveryClickListener(this, dialogHolder));
            ((IosDialog) dialogHolder.element).show();
        } else {
            // Here the id is a keeper id, and ExchangeConfirmListener will parse it as a long when
            // the user confirms.
            kotlin.jvm.internal.Ref.ObjectRef keeperDialogHolder = new kotlin.jvm.internal.Ref.ObjectRef<>();
            keeperDialogHolder.element = new IosDialog(activity.context);
            ((IosDialog) keeperDialogHolder.element).setTitle("温馨提示");
            ((IosDialog) keeperDialogHolder.element).setMessage("您确认要转给虚拟库存保管人发货");
            ((IosDialog) keeperDialogHolder.element).setButtons("否", new DialogDismissClickListener(keeperDialogHolder), "是", new ExchangeConfirmListener(this, keeperDialogHolder));
            ((IosDialog) keeperDialogHolder.element).show();
        }
    }

    ExchangeDeliveryClickListener(ExchangeDeleveryActivity exchangeDeleveryActivity) {
        activity = exchangeDeleveryActivity;
    }
}
