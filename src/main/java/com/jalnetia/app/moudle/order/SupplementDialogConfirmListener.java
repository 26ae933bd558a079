/*
 * Confirm-button handler for an IosDialog tied to SupplementFreightActivity. It dismisses the
 * dialog it was given, then opens BankVerifiedActivity.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import app.util.IntentHelper;

import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.obratra.baselib.view.dialog.IosDialog;

final class SupplementDialogConfirmListener implements DialogInterface.OnClickListener {
    final SupplementFreightActivity activity;

    final IosDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored IosDialog is dismissed instead of the DialogInterface argument, so the
        // constructor must receive the same dialog this listener is attached to.
        dialog.dismiss();
        IntentHelper.startActivity(activity.context, BankVerifiedActivity.class);
    }

    SupplementDialogConfirmListener(SupplementFreightActivity supplementFreightActivity, IosDialog iosDialog) {
        activity = supplementFreightActivity;
        dialog = iosDialog;
    }
}
