/*
 * Dialog button handler that closes the ReasonDialog given at construction and does nothing else.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.ReasonDialog;

class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    final RejectClickListener owner;
    final ReasonDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }

    DismissDialogClickListener2(RejectClickListener owner, ReasonDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
