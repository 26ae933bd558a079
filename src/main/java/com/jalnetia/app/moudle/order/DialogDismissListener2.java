/*
 * Dialog button listener that dismisses the IosDialog it was constructed with, whichever button
 * was pressed and whatever DialogInterface is passed in.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final CancelAgreementClickListener owner;
    final IosDialog dialog;


    DialogDismissListener2(CancelAgreementClickListener owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
