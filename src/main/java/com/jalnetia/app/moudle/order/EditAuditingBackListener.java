/*
 * Finishes EditSubmitAuditingActivity when the title bar's left button is tapped, closing the edit
 * screen.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class EditAuditingBackListener implements QTitleLayout.OnLeftClickListener {
    final EditSubmitAuditingActivity activity;

    EditAuditingBackListener(EditSubmitAuditingActivity EditSubmitAuditingActivity) {
        activity = EditSubmitAuditingActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
