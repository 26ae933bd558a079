/*
 * Handles the confirm button of the agreement confirmation dialog. It dismisses the dialog first,
 * then submits the agreement through the activity held by the listener that built the dialog.
 */
package com.jalnetia.app.activity;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class AgreementDialogConfirmListener implements DialogInterface.OnClickListener {

    final AgreementSignClickListener parentListener;
    final IosDialog dialog;

    AgreementDialogConfirmListener(AgreementSignClickListener parentListener, IosDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        parentListener.agreementActivity.submitAgreement();
    }
}
