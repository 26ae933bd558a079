/*
 * Title-bar left-button handler that finishes the ShareSaleDetailsActviity it holds. The
 * no-argument onClick cannot tell which view was pressed.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

final class ShareSaleBackClickListener implements QTitleLayout.OnLeftClickListener {
    final ShareSaleDetailsActviity activity;

    ShareSaleBackClickListener(ShareSaleDetailsActviity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
