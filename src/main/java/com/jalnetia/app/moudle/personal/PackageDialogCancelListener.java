/*
 * Dismiss-only button for an IosDialog opened from ApproveClickListener.
 * ProofDialogCancelListener, by contrast, also calls audit with null.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class PackageDialogCancelListener implements DialogInterface.OnClickListener {
    final ApproveClickListener owner;
    final IosDialog dialog;

    PackageDialogCancelListener(ApproveClickListener owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }

}
