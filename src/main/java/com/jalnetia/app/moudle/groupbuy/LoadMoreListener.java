package com.jalnetia.app.moudle.groupbuy;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.e.a_2 {
    LoadMoreListener(GroupBuyOrderFragment groupBuyOrderFragment) {
        this.fragment = groupBuyOrderFragment;
    }

    /**
     * Requests the next page. The reply then sets the page to whatever the server returns.
     */
    @Override
    public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        GroupBuyOrderFragment groupBuyOrderFragment = this.fragment;
        groupBuyOrderFragment.setPage(groupBuyOrderFragment.getPage() + 1);
        GroupBuyOrderFragment.reload(this.fragment);
    }

    final GroupBuyOrderFragment fragment;
}
