/*
 * Cancel button of the reason dialog opened by OfflineProofRejectClickListener. Tapping it only
 * dismisses the dialog, so no audit call is made and the activity is left unchanged.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.ReasonDialog;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final OfflineProofRejectClickListener owner;
    final ReasonDialog dialog;
    CancelDialogListener(OfflineProofRejectClickListener owner,ReasonDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(DialogInterface              dialogInterface, int              i) {
        dialog.dismiss();
    }

}
