/*
 * Opens EditSubmitAuditingActivity when the title bar's right button is tapped, passing along the
 * order detail object held by the EditAuditingActivity it was built with.
 */
package com.jalnetia.app.moudle.order;

import app.util.IntentHelper;
import com.obratra.baselib.view.QTitleLayout;

class EditAuditingTitleListener implements QTitleLayout.OnRightClickListener {
    final EditAuditingActivity activity;

    EditAuditingTitleListener(EditAuditingActivity editAuditingActivity) {
        this.activity = editAuditingActivity;
    }

    public void onClick() {
        IntentHelper.startActivityWithObject(this.activity.context, this.activity.orderDetail, EditSubmitAuditingActivity.class);
    }
}
