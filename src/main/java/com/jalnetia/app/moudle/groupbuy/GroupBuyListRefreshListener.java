package com.jalnetia.app.moudle.groupbuy;

/**
 * 团购拼团活动列表
 * 加载刷新的监听器
 */
final class GroupBuyListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /** ACT */
    final GroupBuyListActivity activity;

    GroupBuyListRefreshListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh restarts at page 1 and empties the list before reloading, so the reply is
     * not appended to stale items. The adapter hears of the emptied list at once.
     */
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        GroupBuyListActivity.setPageNumber(activity, 1);
        GroupBuyListActivity.getGroupBuyList(activity).clear();
        GroupBuyListActivity.getAdapter(activity).notifyDataSetChanged();
        GroupBuyListActivity.reload(activity);
    }

}
