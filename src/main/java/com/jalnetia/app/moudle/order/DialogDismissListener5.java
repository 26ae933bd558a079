/*
 * Dialog button handler that dismisses the IosDialog given at construction and does nothing else;
 * the interface argument and button index are ignored.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogDismissListener5 implements DialogInterface.OnClickListener {
    final IosDialog dialog;

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int i
    ) {
        dialog.dismiss();
    }

    DialogDismissListener5(IosDialog dialog) {
        this.dialog = dialog;
    }
}
