/*
 * Confirm-button handler of the audit-pass dialog: it closes the dialog first, then asks the
 * owning activity to submit the audit, passing null to submitAudit.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class AuditPassConfirmListener implements DialogInterface.OnClickListener {
    final AuditPassClickListener owner;
    final IosDialog dialog;

    @Override
    public void onClick(DialogInterface di, int i) {
        dialog.dismiss();
        owner.activity.submitAudit(null);
    }

    AuditPassConfirmListener(AuditPassClickListener owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
