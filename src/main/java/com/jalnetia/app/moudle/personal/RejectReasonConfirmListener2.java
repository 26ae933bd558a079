/*
 * Confirm button of the rejection reason dialog. It trims the typed reason; if the result is blank
 * it shows a toast and does not dismiss the dialog. Otherwise it dismisses the dialog and passes
 * the trimmed reason to the activity's audit.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;
import com.obratra.baselib.view.dialog.ReasonDialog;

class RejectReasonConfirmListener2 implements DialogInterface.OnClickListener {
    final OfflineProofRejectClickListener owner;
    final ReasonDialog dialog;
    RejectReasonConfirmListener2(OfflineProofRejectClickListener owner,ReasonDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(DialogInterface              dialogInterface, int              i) {
        String              reason=dialog.getReasonEdit().getText().toString().trim();

        if (AppUtils.isBlank(reason)){
            AppUtils.showToast((Context) owner.activity.context,"拒绝原因不能为空");
        }else {

            dialog.dismiss();
            owner.activity.audit(dialog.getReasonEdit().getText().toString().trim());
        }
    }

}
