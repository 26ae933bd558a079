package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * dialogRef.a must hold an IosDialog by the time of the click, or the cast throws.
 */
final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    final h.c.b.s dialogRef;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogRef.a).dismiss();
    }

    DialogDismissClickListener2(h.c.b.s dialogRef) {
        this.dialogRef = dialogRef;
    }
}
