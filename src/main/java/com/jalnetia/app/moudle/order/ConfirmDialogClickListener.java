package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

import app.util.PageTracker;

/**
 * The confirm action is tracked first, then the dialog held in dialogRef.a is dismissed. That
 * field must hold an IosDialog.
 */
final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final VirtualTransferCallback holder;
    final h.c.b.s dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PageTracker instance = PageTracker.Companion.getInstance();
        Activity activity = this.holder.owner.parent.activity.context;
        h.c.b.i_2.a(activity, "context");
        instance.trackEvent(activity, "1010003", new String[0]);
        ((IosDialog) this.dialogRef.a).dismiss();
    }

    ConfirmDialogClickListener(VirtualTransferCallback virtualTransferCallback, h.c.b.s dialogRef) {
        this.holder = virtualTransferCallback;
        this.dialogRef = dialogRef;
    }
}
