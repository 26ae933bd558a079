/*
 * Switches SupplierStoreActivity to tab 1 when the attached view is clicked, through the
 * activity's static switchTab helper.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class SupplierStoreTabOneClickListener implements View.OnClickListener {
    final SupplierStoreActivity store;

    SupplierStoreTabOneClickListener(SupplierStoreActivity supplierStoreActivity) {
        this.store = supplierStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        SupplierStoreActivity.switchTab(this.store, 1);
    }

}
