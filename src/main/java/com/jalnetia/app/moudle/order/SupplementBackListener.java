/*
 * Left title-button handler for SupplementFreightActivity that finishes that activity when tapped.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

final class SupplementBackListener implements QTitleLayout.OnLeftClickListener {
    final SupplementFreightActivity activity;

    @Override
    public final void onClick() {
        activity.finish();
    }

    SupplementBackListener(SupplementFreightActivity supplementFreightActivity) {
        activity = supplementFreightActivity;
    }
}
