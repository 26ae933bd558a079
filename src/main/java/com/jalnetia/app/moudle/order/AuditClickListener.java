/*
 * Each click builds a new IosDialog on the activity's context. Cancel goes to
 * DialogDismissListener4, while confirm dismisses the dialog itself and then calls auditOrder, so
 * auditOrder runs only after confirm.
 */
package com.jalnetia.app.moudle.order;

import android.content.DialogInterface;
import android.view.View;

import com.obratra.baselib.view.dialog.IosDialog;

/**
 * Agree button of AuditingActivity: asks for confirmation, then approves the proof (null reason).
 */
class AuditClickListener implements View.OnClickListener {
    final AuditingActivity activity;

    AuditClickListener(AuditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final IosDialog dialog = new IosDialog(activity.context);
        dialog.setTitle("是否凭证通过");
        // The dialog is final so the inner confirm listener can dismiss the same instance it
        // belongs to.
        dialog.setButtons("取消", new DialogDismissListener4(this, dialog), "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                activity.auditOrder(null);
            }
        });
        dialog.show();
    }
}
