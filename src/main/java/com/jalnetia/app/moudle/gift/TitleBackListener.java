/*
 * Title-bar left-button handler that finishes WstAuditActivity.
 */
package com.jalnetia.app.moudle.gift;

import com.obratra.baselib.view.QTitleLayout;

final class TitleBackListener implements QTitleLayout.OnLeftClickListener {

    final WstAuditActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    TitleBackListener(WstAuditActivity activity) {
        this.activity = activity;
    }
}
