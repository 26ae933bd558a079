/*
 * Finishes the audit-submission activity when the title bar's left button is clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class SubmitAuditingBackListener implements QTitleLayout.OnLeftClickListener {


    final SubmitAuditingActivity activity;

    SubmitAuditingBackListener(SubmitAuditingActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
