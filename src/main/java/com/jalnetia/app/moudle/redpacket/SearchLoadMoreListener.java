/*
 * Load-more handler for product search: it moves to the next page, for example from 1 to 2, and
 * then calls refreshSearch, which requests that page with the current keyword.
 */
package com.jalnetia.app.moudle.redpacket;

/**
 * 加载更多
 */

final class SearchLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final ConsumerRpSearchActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.setPageNo(activity.getPageNo() + 1);
        ConsumerRpSearchActivity.refreshSearch(activity);
    }

    SearchLoadMoreListener(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }
}
