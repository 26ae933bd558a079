package com.jalnetia.app.moudle.redpacket;

/**
 * 加载更多
 */

final class SearchLoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {

    final ConsumerRpSearchActivity activity;

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        // The page number is raised before the request, so each load-more asks for the next page
        // with the same keyword.
        activity.setPageNo(activity.getPageNo() + 1);
        ConsumerRpSearchActivity.refreshSearch(activity);
    }

    SearchLoadMoreListener(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }
}
