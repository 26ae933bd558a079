/*
 * Dialog button handler that only dismisses the IosDialog held in a shared reference. The
 * reference is read at click time, so it may be set after construction.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;


    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogRef.element).dismiss();
    }

    DismissDialogListener(kotlin.jvm.internal.Ref.ObjectRef dialogHolder) {
        this.dialogRef = dialogHolder;
    }
}
