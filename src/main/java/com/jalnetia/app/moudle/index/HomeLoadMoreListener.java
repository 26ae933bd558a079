/*
 * Load-more handler for HomeProfitOrIndexActivity that moves to the next page and requests it with
 * the month and time filters already set.
 */
package com.jalnetia.app.moudle.index;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class HomeLoadMoreListener implements OnLoadMoreListener {
    final HomeProfitOrIndexActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The offset advances by one page size, so offset 0 with limit 20 becomes 20 before the
        // request is sent.
        activity.setOffset(activity.getOffset() + activity.getLimit());
        HomeProfitOrIndexActivity.requestOrders(activity, activity.getMonthDate(), activity.getStartTime(), activity.getEndTime());
    }

    HomeLoadMoreListener(HomeProfitOrIndexActivity activity) {
        this.activity = activity;
    }
}
