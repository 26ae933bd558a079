/*
 * On tap, records a tracking event and opens a two-button confirmation dialog. The first button
 * gets DialogDismissClickListener, and the second gets DialogConfirmClickListener with this
 * listener and the dialog holder.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.PageTracker;
import com.obratra.baselib.view.dialog.IosDialog;

import kotlin.jvm.internal.Ref;

final class VirtualStockConfirmClickListener
        implements View.OnClickListener
{

    VirtualStockConfirmClickListener(ShippingResultActivity shippingresultactivity)
    {
        activity = shippingresultactivity;
    }

    @Override
    public final void onClick(View view)
    {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1010002", new String[0]);
        // the dialog is shared with the button listeners through this holder
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        // The holder is filled before the button listeners are built, so both can reach the same
        // dialog.
        dialogHolder.element = new IosDialog(activity.context);
        ((IosDialog) dialogHolder.element).setTitle("\u6e29\u99a8\u63d0\u793a");
        ((IosDialog) dialogHolder.element).setContent("\u662f\u5426\u7ed9\u4e0b\u7ea7\u5269\u4f59\u53d1\u865a\u62df\u5e93\u5b58");
        ((IosDialog) dialogHolder.element).setButtons("\u5426", new DialogDismissClickListener(dialogHolder), "\u662f", new DialogConfirmClickListener(this, dialogHolder));
        ((IosDialog) dialogHolder.element).show();
    }

    final ShippingResultActivity activity;
}
