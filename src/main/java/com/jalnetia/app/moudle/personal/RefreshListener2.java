/*
 * Refresh and load-more listener for the invite list fragment. A pull to refresh clears the
 * fragment's invite list before loading. Load-more calls the same loader but keeps the existing
 * items.
 */
package com.jalnetia.app.moudle.personal;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class RefreshListener2 implements OnRefreshLoadMoreListener {
    final InviteListFragment owner;

    RefreshListener2(InviteListFragment inviteListFragment) {
        this.owner = inviteListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.owner.inviteList.clear();
        this.owner.loadInvites();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.owner.loadInvites();
    }
}
