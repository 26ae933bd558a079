/*
 * Dialog button handler that only dismisses the IosDialog it was built with, whichever button or
 * dialog fired it.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class DialogCloseClickListener implements DialogInterface.OnClickListener {
    final IosDialog dialog;

    DialogCloseClickListener(IosDialog iosDialog) {
        this.dialog = iosDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

}
