/*
 * Handles the confirm button of the cancel-agreement dialog. It closes that dialog first, then
 * asks the owning listener's DeliveryAuditorActivity to submit the audit.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.IosDialog;

class AuditorCancelConfirmClickListener implements DialogInterface.OnClickListener {
    final CancelAgreementClickListener owner;
    final IosDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        // The audit is submitted with a null argument, and only after the dialog is gone.
        this.owner.activity.submitAudit(null);
    }

    AuditorCancelConfirmClickListener(CancelAgreementClickListener owner, IosDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
