/*
 * Loads the next page of the red-packet list when the user pulls up to load more.
 */
package com.jalnetia.app.moudle.redpacket;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class LoadMoreListener implements OnLoadMoreListener {

    final RedPacketListFragment owner;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // False marks this fetch as a further page, so UnclaimedRpListCallback appends the items
        // instead of replacing the list.
        owner.setHasMore(false);
        owner.setPage(owner.getPage() + 1);
        RedPacketListFragment.loadDataFor(owner);
    }

    LoadMoreListener(RedPacketListFragment owner) {
        this.owner = owner;
    }
}
