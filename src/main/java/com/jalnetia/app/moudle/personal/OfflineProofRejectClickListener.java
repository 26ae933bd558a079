/*
 * Reject button on the offline package detail screen. It does nothing until detail data is loaded.
 * Then it opens a reason dialog whose cancel button only dismisses it and whose confirm button
 * sends the typed reason to the audit.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.obratra.baselib.view.dialog.ReasonDialog;

class OfflineProofRejectClickListener implements View.OnClickListener {
    final OfflinePackageDetailActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.detailData == null) return;
        ReasonDialog reasonDialog = new ReasonDialog(activity.context);
        reasonDialog.setTitle("是否凭证驳回");
        reasonDialog.setButtons("取消", new CancelDialogListener(this, reasonDialog), "确认", new RejectReasonConfirmListener2(this, reasonDialog));
        reasonDialog.show();
    }

    OfflineProofRejectClickListener(OfflinePackageDetailActivity activity) {
        this.activity = activity;
    }
}
