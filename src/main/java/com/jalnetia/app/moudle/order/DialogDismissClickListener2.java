package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * dialogRef.element must hold an IosDialog by the time of the click, or the cast throws.
 */
final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    final kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogRef.element).dismiss();
    }

    DialogDismissClickListener2(kotlin.jvm.internal.Ref.ObjectRef dialogRef) {
        this.dialogRef = dialogRef;
    }
}
