/*
 * Pull-to-refresh handler for HomeProfitOrIndexActivity that restarts paging from the first page
 * with the current month and time filters.
 */
package com.jalnetia.app.moudle.index;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class HomeRefreshListener implements OnRefreshListener {
    final HomeProfitOrIndexActivity activity;

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Resetting the offset and emptying the list before the request means the reply fills an
        // empty list starting at page one.
        activity.setOffset(0);
        activity.getOrderList().clear();
        HomeProfitOrIndexActivity.requestOrders(activity, activity.getMonthDate(), activity.getStartTime(), activity.getEndTime());
    }

    HomeRefreshListener(HomeProfitOrIndexActivity activity) {
        this.activity = activity;
    }
}
