/*
 * Opens GoodsSearchActiviy from the activity's context with the extra 0 and a string chosen by
 * tab: tab 0 passes "AUDITED", any other tab "TIMING_START".
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;

final class SupplierStoreSearchListener implements View.OnClickListener {
    final SupplierStoreActivity store;

    SupplierStoreSearchListener(SupplierStoreActivity supplierStoreActivity) {
        this.store = supplierStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithExtras(this.store.context, 0, this.store.getTab() == 0 ? "AUDITED" : "TIMING_START", GoodsSearchActiviy.class);
    }

}
