/*
 * Restarts record paging on pull-to-refresh by resetting the page index to 1 before asking the
 * activity to reload, so fetching begins at the first page.
 */
package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class RecordRefreshListener implements OnRefreshListener {
    final HomeInventoryRecordActivity activity;

    RecordRefreshListener(HomeInventoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.setPageIndex(1);
        HomeInventoryRecordActivity.refreshRecords(this.activity);
    }
}
