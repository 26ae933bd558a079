package com.jalnetia.app.moudle.index;

final class ShareSaleRefreshListener2 implements com.scwang.smartrefresh.layout.e.a_2 {
    final ShareSaleActivity activity;

    /**
     * Each call from the refresh layout reloads the products of the owning ShareSaleActivity.
     */
    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        ShareSaleActivity.reloadProducts(this.activity);
    }

    ShareSaleRefreshListener2(ShareSaleActivity shareSaleActivity) {
        this.activity = shareSaleActivity;
    }
}
