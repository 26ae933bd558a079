/*
 * Pull-to-refresh handler for ConsumerRpListFragment: it resets to page 1 and clears the loaded
 * items before the reload, because the page callback appends to that list.
 */
package com.jalnetia.app.moudle.redpacket;

/**
 * 刷新
 */

final class RedPacketRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final ConsumerRpListFragment listFragment;

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        listFragment.setPage(1);
        listFragment.getItems().clear();
        ConsumerRpListFragment.reloadList(listFragment);
    }

    RedPacketRefreshListener(ConsumerRpListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
