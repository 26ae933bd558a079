package com.jalnetia.app.moudle.index;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

/**
 * Load-more asks for the next page without clearing the list.
 */
final class HomeLoadMoreListener implements a_2 {
    final HomeProfitOrIndexActivity activity;

    @Override
    public final void b(h_2 layout) {
        // Each load moves forward by one page size. For example, offset 0 with limit 20 becomes
        // 20.
        activity.setOffset(activity.getOffset() + activity.getLimit());
        HomeProfitOrIndexActivity.requestOrders(activity, activity.getMonthDate(), activity.getStartTime(), activity.getEndTime());
    }

    HomeLoadMoreListener(HomeProfitOrIndexActivity activity) {
        this.activity = activity;
    }
}
