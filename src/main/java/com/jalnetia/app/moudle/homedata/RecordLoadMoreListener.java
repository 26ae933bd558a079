/*
 * Fetches the next page of records when the list is pulled past its end: the page index is raised
 * by one, then the activity reloads.
 */
package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class RecordLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final HomeInventoryRecordActivity activity;

    RecordLoadMoreListener(HomeInventoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.activity.setPageIndex(this.activity.getPageIndex() + 1);
        HomeInventoryRecordActivity.refreshRecords(this.activity);
    }
}
