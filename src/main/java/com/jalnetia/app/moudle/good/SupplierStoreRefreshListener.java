package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.h_2;

/**
 * Supplier store header listener that switches scrolling on and off around its two reloads.
 */
public final class SupplierStoreRefreshListener extends com.scwang.smartrefresh.layout.e.f_2 {
    final SupplierStoreActivity store;

    SupplierStoreRefreshListener(SupplierStoreActivity supplierStoreActivity) {
        this.store = supplierStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.e.f_2
    public void a(e_2 header, float percent, int offset, int headerHeight, int extendHeight) {
        // Only delegates to the base class.
        super.a(header, percent, offset, headerHeight, extendHeight);
    }

    @Override // com.scwang.smartrefresh.layout.e.f_2
    public void b(h_2 refreshLayout) {
        super.b(refreshLayout);
        // Scrolling is turned off before the product reload starts.
        this.store.setScrollEnabled(false);
        SupplierStoreActivity.reloadProducts(this.store);
    }

    @Override // com.scwang.smartrefresh.layout.e.f_2
    public void a(h_2 refreshLayout) {
        super.a(refreshLayout);
        // Scrolling is turned back on before the store info reload starts.
        this.store.setScrollEnabled(true);
        SupplierStoreActivity.reloadStoreInfo(this.store);
    }
}
