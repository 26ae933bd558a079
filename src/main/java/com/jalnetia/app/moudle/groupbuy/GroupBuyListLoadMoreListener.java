/*
 * Load-more listener for the list screen. Each pull raises the activity's page number by one and
 * calls reload.
 */
package com.jalnetia.app.moudle.groupbuy;

/**
 * 团购拼团活动列表界面的加载更多的监听类
 */
final class GroupBuyListLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /** 团购拼团活动列表界面 */
    final GroupBuyListActivity activity;

    GroupBuyListLoadMoreListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        GroupBuyListActivity activity = this.activity;
        // The page is raised before reload so that the request asks for the next page, for example
        // page 2 after page 1.
        GroupBuyListActivity.setPageNumber(activity, GroupBuyListActivity.getPageNumber(activity) + 1);
        GroupBuyListActivity.reload(activity);
    }

}
