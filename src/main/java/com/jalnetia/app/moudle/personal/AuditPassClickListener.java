/*
 * Asks for confirmation before passing an offline audit: a click builds a two-button dialog whose
 * cancel button goes to DialogDismissListener and whose confirm button goes to
 * AuditPassConfirmListener.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

class AuditPassClickListener implements View.OnClickListener {

    final OfflineAuditorDetailActivity activity;

    @Override
    public void onClick(View v) {
        // No dialog appears until auditorData has been filled, which AuditorDetailCallback does on
        // a successful reply.
        if (activity.auditorData == null)
            return;
        IosDialog iosDialog = new IosDialog(activity.context);
        iosDialog.setTitle("确定审核通过");
        iosDialog.setButtons("取消", new DialogDismissListener(this, iosDialog),
                "确定", new AuditPassConfirmListener(this, iosDialog));
        iosDialog.show();
    }

    AuditPassClickListener(OfflineAuditorDetailActivity activity) {
        this.activity = activity;
    }
}
