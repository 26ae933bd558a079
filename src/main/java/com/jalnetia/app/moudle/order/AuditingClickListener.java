/*
 * Handles the reject button on the audit screen by logging a tracking event and opening a
 * ReasonDialog. The dialog's cancel button only dismisses it, and its confirm button passes
 * control to RejectConfirmListener2.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.obratra.baselib.view.dialog.ReasonDialog;
import app.util.PageTracker;

class AuditingClickListener implements View.OnClickListener {
    final AuditingActivity activity;

    AuditingClickListener(AuditingActivity activity) {
        this.activity = activity;
    }

    //拒绝
    @Override
    public void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(activity.context, "1007_01001", new String[]{"1007_01"});//点击拒绝
        // A new dialog is built on each click, so no reason text carries over between clicks.
        final ReasonDialog dialog = new ReasonDialog(activity.context);
        dialog.setTitle("是否凭证驳回");
        dialog.setButtons("取消", new DialogCancelListener(this, dialog), "确认", new RejectConfirmListener2(this, dialog));
        dialog.show();
    }
}
