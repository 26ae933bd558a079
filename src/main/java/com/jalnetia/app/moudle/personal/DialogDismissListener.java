/*
 * Dialog button handler that closes the dialog it was built with.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final AuditPassClickListener host;
    final IosDialog dialog;

    DialogDismissListener(AuditPassClickListener host, IosDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the stored IosDialog, not the DialogInterface argument, so it acts on the
        // dialog given at construction.
        this.dialog.dismiss();
    }
}
