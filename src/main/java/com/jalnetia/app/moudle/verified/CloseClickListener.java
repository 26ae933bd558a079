/*
 * Title-bar left-button handler that finishes CheckVoucherActivity.
 */
package com.jalnetia.app.moudle.verified;

import com.obratra.baselib.view.QTitleLayout;

final class CloseClickListener implements QTitleLayout.OnLeftClickListener {
    final CheckVoucherActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    CloseClickListener(CheckVoucherActivity activity) {
        this.activity = activity;
    }
}
