/*
 * Cancel button handler for the reject ReasonDialog that only dismisses the dialog, so no audit
 * request is sent and the audit screen stays open.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.ReasonDialog;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final AuditingClickListener auditingActivity;
    final ReasonDialog dialog;

    DialogCancelListener(AuditingClickListener auditingActivity, ReasonDialog dialog) {
        this.auditingActivity = auditingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
