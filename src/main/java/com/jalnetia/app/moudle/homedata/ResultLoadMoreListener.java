/*
 * Fetches the next page of results when the list is pulled past its end: the page number is raised
 * by one, then the activity reloads.
 */
package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class ResultLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final HomeInventoryFilterResultActivity activity;

    ResultLoadMoreListener(HomeInventoryFilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPage(this.activity.getPage() + 1);
        HomeInventoryFilterResultActivity.refresh(this.activity);
    }
}
