/*
 * Receives stock list pages for StockListFragment, storing the server total, replacing or
 * extending the fragment's item list and refreshing its adapter. The page value set by
 * OrderRefreshListener3 or LoadMoreListener decides whether a reply replaces or extends the list.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.StockData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.Collection;

class StockDataCallback3 extends JsonResponseHandler<SuperRequest<StockData>> {
    final StockListFragment fragment;

    StockDataCallback3(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }

    public void onFinish() {
        super.onFinish();
        // Whatever the outcome, this stops the pull-to-refresh and load-more indicators if either
        // is running.
        if (this.fragment.refreshLayout.isRefreshing()) {
            this.fragment.refreshLayout.refreshComplete();
        }
        if (this.fragment.listView.isLoading()) {
            this.fragment.listView.finishLoading();
        }
    }

    public void onSuccess(int statusCode, SuperRequest<StockData> content) {
        if (content != null && content.isOks()) {
            // LoadMoreListener compares the item count against this total to decide whether more
            // can be loaded.
            this.fragment.loadCount = content.getData().getTotal();
            // Page 0 means a fresh load: old items are dropped, and the empty tip shows only when
            // the reply has no items.
            if (this.fragment.page == 0) {
                this.fragment.stockItems.clear();
                if (AppUtils.isNotEmpty((Collection) content.getData().getItems())) {
                    ViewVisibilityUtils.gone(this.fragment.tipLayout);
                } else {
                    ViewVisibilityUtils.visible(this.fragment.tipLayout);
                }
            }
            this.fragment.stockItems.addAll(content.getData().getItems());
            this.fragment.stockAdapter.notifyDataSetChanged();
        }
    }
}
