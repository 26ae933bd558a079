/*
 * Finishes the audit activity when the left button of its title bar is clicked, using the activity
 * given at construction.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class AuditingBackListener implements QTitleLayout.OnLeftClickListener {
    final AuditingActivity activity;

    AuditingBackListener(AuditingActivity auditingActivity) {
        activity = auditingActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
