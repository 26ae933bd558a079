/*
 * Refresh-layout listener for SupplierStoreActivity. Load-more turns off scrolling and reloads
 * products, while refresh turns scrolling back on and reloads the store info. Each override calls
 * the superclass first, and header pulling adds nothing beyond that call.
 */
package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class SupplierStoreRefreshListener extends com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener {
    final SupplierStoreActivity store;

    SupplierStoreRefreshListener(SupplierStoreActivity supplierStoreActivity) {
        this.store = supplierStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
        super.onHeaderPulling(header, percent, offset, headerHeight, extendHeight);
    }

    @Override // com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Scrolling is turned off before the product reload starts, and only a refresh turns it
        // back on.
        this.store.setScrollEnabled(false);
        SupplierStoreActivity.reloadProducts(this.store);
    }

    @Override // com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        this.store.setScrollEnabled(true);
        SupplierStoreActivity.reloadStoreInfo(this.store);
    }
}
