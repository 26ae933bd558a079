package com.jalnetia.app.moudle.groupbuy;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    LoadMoreListener(GroupBuyOrderFragment groupBuyOrderFragment) {
        this.fragment = groupBuyOrderFragment;
    }

    /**
     * Requests the next page. The reply then sets the page to whatever the server returns, and a
     * failure sets it back.
     */
    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        GroupBuyOrderFragment groupBuyOrderFragment = this.fragment;
        groupBuyOrderFragment.setPage(groupBuyOrderFragment.getPage() + 1);
        GroupBuyOrderFragment.reload(this.fragment);
    }

    final GroupBuyOrderFragment fragment;
}
