/*
 * Dialog button handler that reaches the activity through the VirtualTransferCallback's two owner
 * links and logs event 1010003 with no extra arguments.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

import app.util.PageTracker;

/**
 * The confirm action is tracked first, then the dialog held in dialogRef.element is dismissed. That
 * field must hold an IosDialog.
 */
final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final VirtualTransferCallback holder;
    /**
     * A Kotlin Ref box, which lets the dialog be stored into it after this listener has been
     * created.
     */
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PageTracker instance = PageTracker.Companion.getInstance();
        Activity activity = this.holder.owner.owner.activity.context;
        // A null context throws here, before anything is tracked or dismissed.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        instance.trackEvent(activity, "1010003", new String[0]);
        ((IosDialog) this.dialogRef.element).dismiss();
    }

    ConfirmDialogClickListener(VirtualTransferCallback virtualTransferCallback, kotlin.jvm.internal.Ref.ObjectRef dialogRef) {
        this.holder = virtualTransferCallback;
        this.dialogRef = dialogRef;
    }
}
