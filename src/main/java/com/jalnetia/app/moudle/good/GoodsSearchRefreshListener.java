/*
 * Bridges the refresh layout's load-more gesture to the search screen: each load-more callback
 * calls the static retrySearch with the activity captured at construction.
 */
package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class GoodsSearchRefreshListener implements OnLoadMoreListener {
    final GoodsSearchActiviy activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        GoodsSearchActiviy.retrySearch(this.activity);
    }

    GoodsSearchRefreshListener(GoodsSearchActiviy activity) {
        this.activity = activity;
    }
}
