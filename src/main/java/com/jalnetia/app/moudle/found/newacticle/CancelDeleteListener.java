/*
 * Cancel button of the delete dialog: it only dismisses the dialog it was built with, and makes no
 * request.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final IosDialog dialog;


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }

    CancelDeleteListener(IosDialog dialog) {
        this.dialog = dialog;
    }
}
