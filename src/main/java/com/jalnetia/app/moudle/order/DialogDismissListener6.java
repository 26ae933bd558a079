/*
 * Dialog button handler that only dismisses the IosDialog given at construction, whichever button
 * index is passed.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DialogDismissListener6 implements DialogInterface.OnClickListener {
    final CancelOrderClickListener owner;
    /**
     * Held directly rather than in a Ref box, so the dialog must exist before this listener is
     * built.
     */
    final IosDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    DialogDismissListener6(CancelOrderClickListener cancelOrderClickListener, IosDialog iosDialog) {
        this.owner = cancelOrderClickListener;
        this.dialog = iosDialog;
    }
}
