package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.CommonDialog;

/**
 * Dialog button handler that dismisses the dialog held in dialogHolder.a.
 */
final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final h.c.b.s dialogHolder;

    DismissDialogClickListener(h.c.b.s dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    /**
     * The button index n is not read, so every button dismisses the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ((CommonDialog) this.dialogHolder.a).dismiss();
    }
}
