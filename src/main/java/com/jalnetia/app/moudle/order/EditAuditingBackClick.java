/*
 * Title-bar left button handler that finishes the EditAuditingActivity it holds, without a prompt
 * or any state saving.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class EditAuditingBackClick implements QTitleLayout.OnLeftClickListener {
    final EditAuditingActivity activity;

    @Override
    public void onClick() {
        this.activity.finish();
    }

    EditAuditingBackClick(EditAuditingActivity editAuditingActivity) {
        this.activity = editAuditingActivity;
    }
}
