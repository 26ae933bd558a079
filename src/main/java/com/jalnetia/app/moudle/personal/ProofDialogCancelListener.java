/*
 * Button of an IosDialog opened from ApproveClickListener. It dismisses the dialog and then calls
 * the activity's audit with a null reason, so this choice still leads to an audit.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class ProofDialogCancelListener implements DialogInterface.OnClickListener {
    final ApproveClickListener owner;
    final IosDialog dialog;

    ProofDialogCancelListener(ApproveClickListener owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        owner.activity.audit(null);
    }

}
