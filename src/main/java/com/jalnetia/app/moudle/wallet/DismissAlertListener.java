/*
 * Positive-button handler for the alert that UpdateBankCardCallback builds.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.MessageDialog;

class DismissAlertListener implements DialogInterface.OnClickListener {

    final UpdateBankCardCallback owner;
    final MessageDialog dialog;
    DismissAlertListener(UpdateBankCardCallback updateBankCardCallback, MessageDialog messageDialog) {
        this.owner = updateBankCardCallback;
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the stored MessageDialog rather than the dialogInterface passed in. Nothing else
        // happens on the tap.
        dialog.dismiss();
    }


}
