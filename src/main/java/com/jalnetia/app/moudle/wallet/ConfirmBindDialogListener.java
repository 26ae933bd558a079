/*
 * Handles the "是" (yes) button of that same dialog. It dismisses the dialog, then calls
 * onBankInfoSuccess on the owning callback's activity, exactly as a code-200 bind reply would.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class ConfirmBindDialogListener implements android.content.DialogInterface.OnClickListener {
    final BankCardBindCallback owner;
    final IosDialog dialog;

    ConfirmBindDialogListener(BankCardBindCallback owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        this.owner.activity.onBankInfoSuccess();
    }
}
