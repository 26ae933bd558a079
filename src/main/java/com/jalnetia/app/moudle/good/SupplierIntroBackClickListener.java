/*
 * Title-bar left-button handler that closes its SupplierIntroActivity by calling finish.
 */
package com.jalnetia.app.moudle.good;

import com.obratra.baselib.view.QTitleLayout;

final class SupplierIntroBackClickListener implements QTitleLayout.OnLeftClickListener {
    final SupplierIntroActivity activity;

    SupplierIntroBackClickListener(SupplierIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
