/*
 * Confirm button of the reject ReasonDialog. It logs a tracking event, then either warns that the
 * reason is empty or dismisses the dialog and sends the trimmed reason to
 * AuditingActivity.auditOrder.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.ReasonDialog;
import app.util.AppUtils;
import app.util.PageTracker;

class RejectConfirmListener2 implements DialogInterface.OnClickListener {
    final AuditingClickListener auditingActivity;
    final ReasonDialog dialog;

    RejectConfirmListener2(AuditingClickListener auditingActivity, ReasonDialog dialog) {
        this.auditingActivity = auditingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PageTracker.Companion.getInstance().trackEvent(auditingActivity.activity.context, "1007_01002", new String[]{"1007_01"});//点击拒绝弹框确定
        // Trimming first means a reason of only spaces counts as blank. In that case the dialog
        // stays open so a reason can still be typed.
        if (AppUtils.isBlank(dialog.getReasonEdit().getText().toString().trim())) {
            AppUtils.showToast(auditingActivity.activity.context, "拒绝原因不能为空");
        } else {
            dialog.dismiss();
            auditingActivity.activity.auditOrder(dialog.getReasonEdit().getText().toString().trim());
        }
    }
}
