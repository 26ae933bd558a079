/*
 * Reloads the red-packet list from its first page when the user pulls down to refresh.
 */
package com.jalnetia.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class RefreshListener implements OnRefreshListener {

    final RedPacketListFragment owner;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // True marks this fetch as a refresh, so UnclaimedRpListCallback replaces the list; the
        // page is reset to 1 before loading.
        owner.setHasMore(true);
        owner.setPage(1);
        RedPacketListFragment.loadDataFor(owner);
    }

    RefreshListener(RedPacketListFragment owner) {
        this.owner = owner;
    }
}
