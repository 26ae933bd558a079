package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

/**
 * Closes the dialog whose button was clicked, with no retry and no navigation: the positive
 * button of the bind-failure dialog, and (stateless, shared INSTANCE) any dialog that only
 * needs to close.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    final MessageDialog dialog;
    final BindBankCallback owner;

    DismissDialogListener() {
        this(null, null);
    }

    DismissDialogListener(BindBankCallback bindBankCallback, MessageDialog messageDialog) {
        this.owner = bindBankCallback;
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The clicked dialog is the stored one when there is one.
        dialogInterface.dismiss();
    }
}
