package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Any button of the dialog dismisses the IosDialog stored in the holder's a field.
 */
final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final h.c.b.s dialogHolder;

    DialogDismissListener(h.c.b.s holder){
        dialogHolder=holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((IosDialog) this.dialogHolder.a).dismiss();
    }
}
