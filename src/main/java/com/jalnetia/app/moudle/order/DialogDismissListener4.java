/*
 * Button handler for an iOS-style dialog that dismisses the held dialog whichever button is
 * pressed, since it does not look at the which argument.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DialogDismissListener4 implements DialogInterface.OnClickListener {
    final IosDialog dialog;
    final AuditClickListener owner;

    DialogDismissListener4(AuditClickListener auditClickListener, IosDialog iosDialog) {
        owner = auditClickListener;
        dialog = iosDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
