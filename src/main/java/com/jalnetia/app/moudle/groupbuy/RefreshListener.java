package com.jalnetia.app.moudle.groupbuy;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    RefreshListener(GroupBuyOrderFragment groupBuyOrderFragment) {
        this.fragment = groupBuyOrderFragment;
    }

    /**
     * Resets to page 1 and empties the list before reloading. Without this, the fresh first page
     * would be appended after the old rows. The adapter hears of the emptied list at once.
     */
    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.setPage(1);
        this.fragment.getOrders().clear();
        this.fragment.getAdapter().notifyDataSetChanged();
        GroupBuyOrderFragment.reload(this.fragment);
    }

    final GroupBuyOrderFragment fragment;
}
