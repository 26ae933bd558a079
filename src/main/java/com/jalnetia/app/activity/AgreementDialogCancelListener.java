/*
 * Handles the cancel button of the agreement confirmation dialog built by
 * AgreementSignClickListener. It only dismisses that dialog, so nothing is submitted and the page
 * stays as it was.
 */
package com.jalnetia.app.activity;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class AgreementDialogCancelListener implements DialogInterface.OnClickListener {

    final AgreementSignClickListener parentListener;
    final IosDialog dialog;

    AgreementDialogCancelListener(AgreementSignClickListener parentListener, IosDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
