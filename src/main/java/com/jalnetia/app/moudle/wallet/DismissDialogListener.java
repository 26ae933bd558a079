package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

/**
 * Positive button of the bind-failure dialog. It only dismisses the dialog, with no retry and no
 * navigation.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final MessageDialog dialog;
    final BindBankCallback owner;

    DismissDialogListener(BindBankCallback bindBankCallback, MessageDialog messageDialog) {
        this.owner = bindBankCallback;
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }
}
