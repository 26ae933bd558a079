/*
 * Load-more listener that asks ShareSaleActivity to reload its products through the static
 * reloadProducts call each time the list is pulled past its end.
 */
package com.jalnetia.app.moudle.index;

final class ShareSaleRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final ShareSaleActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ShareSaleActivity.reloadProducts(this.activity);
    }

    ShareSaleRefreshListener2(ShareSaleActivity shareSaleActivity) {
        this.activity = shareSaleActivity;
    }
}
