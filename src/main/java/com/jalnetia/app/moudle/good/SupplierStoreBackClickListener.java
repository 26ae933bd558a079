/*
 * Click handler that finishes the SupplierStoreActivity it holds, whatever view was clicked.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class SupplierStoreBackClickListener implements View.OnClickListener {
    final SupplierStoreActivity activity;

    SupplierStoreBackClickListener(SupplierStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
