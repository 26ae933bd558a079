/*
 * Handles the "否" (no) button of the possible-wrong-card dialog opened by BankCardBindCallback. It
 * only dismisses the dialog and never calls onBankInfoSuccess, so the activity stays open.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class CancelBindDialogListener implements android.content.DialogInterface.OnClickListener {
    final BankCardBindCallback owner;
    final IosDialog dialog;

    CancelBindDialogListener(BankCardBindCallback owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
