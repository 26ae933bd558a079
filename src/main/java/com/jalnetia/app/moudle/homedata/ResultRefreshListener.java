/*
 * Restarts result paging on pull-to-refresh by resetting the page to 1 before asking the activity
 * to reload, so fetching begins at the first page.
 */
package com.jalnetia.app.moudle.homedata;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class ResultRefreshListener implements OnRefreshListener {
    final HomeInventoryFilterResultActivity activity;

    ResultRefreshListener(HomeInventoryFilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        this.activity.setPage(1);
        HomeInventoryFilterResultActivity.refresh(this.activity);
    }
}
