/*
 * Handles the cancel button of the withdrawal confirmation dialog. It only dismisses the dialog,
 * so no request map is built and submitWithdraw is never called.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class WithdrawDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final WithDrwalsInActivity activity;
    final IosDialog dialog;

    WithdrawDialogCancelListener(WithDrwalsInActivity activity, IosDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
    }
}
