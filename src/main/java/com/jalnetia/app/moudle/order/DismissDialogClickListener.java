/*
 * Lets a dialog button close an IosDialog that sits in a shared Kotlin Ref holder.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Dialog button handler that dismisses the dialog held in dialogHolder.element.
 */
final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final kotlin.jvm.internal.Ref.ObjectRef dialogHolder;

    DismissDialogClickListener(kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    /**
     * The holder is read and cast only at click time, so its element must already hold an
     * IosDialog by then; the button index n is not used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ((IosDialog) this.dialogHolder.element).dismiss();
    }
}
