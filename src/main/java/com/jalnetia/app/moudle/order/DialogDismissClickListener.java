package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;
import h.c.b.s;

/**
 * The dialog is read from dialogHolder at click time, so the holder may be filled after this
 * listener is created.
 */
final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final s dialogHolder;

    DialogDismissClickListener(s dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogHolder.a).dismiss();
    }
}
